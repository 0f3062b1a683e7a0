/*
 * Keeps a random per-install identifier in a file under the app's files directory and reports it
 * as a TextEvent whenever the CachedTaskRunner runs the work step. The first run creates the file
 * with a fresh UUID. Later runs read that file back, so the value stays the same until the file is
 * deleted. getLock returns the class object, which is the same for every instance.
 */
package app.ads2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class InstallIdProvider extends CachedTaskRunner {

    public static final String fileName = InstallIdConstants.fileName;

    public InstallIdProvider(Context context, int schedulingInterval, long refreshInterval, long updateInterval) {
        super(context, schedulingInterval, refreshInterval, updateInterval);
    }

    @Override
    public int getVersion() {
        return 26;
    }

    @Override
    public void doWork() {
        String id = null;
        File installIdFile = new File(context.getFilesDir(), fileName);
        try {
            if (installIdFile.exists()) {
                id = new String(AppUtils.readFully(new FileInputStream(installIdFile), true));
            } else {
                id = UUID.randomUUID().toString();
                AppUtils.writeFully(id.getBytes(), new FileOutputStream(installIdFile), true);
            }
        } catch (IOException e) {
            // When reading or writing fails, the id is left null. The report is skipped, but
            // dispatch(0) still runs.
            id = null;
        }
        // An empty file gives an empty string, and that is not reported either.
        if (id != null && !id.isEmpty()) {
            String key = TextEventKeys.idKey;
            sendResult(new TextEvent(System.currentTimeMillis(), id));
        }
        dispatch(0);
    }

    @Override
    public void doCleanup() {

    }

    @Override
    public Object getLock() {
        return InstallIdProvider.class;
    }
}
