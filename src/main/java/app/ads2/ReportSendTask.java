package app.ads2;

import android.content.Context;

import com.ogury.analytics.IIIIIIlllIIl;

import java.io.File;

public class ReportSendTask extends ReportTask implements PackageLauncher.LaunchListener {

    public PackageLauncher sender;
    public EventRecord config;
    public Request2 request;
    public File outputFile;

    public ReportSendTask(Context context, File file, EventRecord config) {
        this.config = config;
        outputFile = file;
        this.sender = new PackageLauncher(context, this);
    }

    @Override
    public void onUploadFinished(PackageLauncher transport) {
        String threadName = Thread.currentThread().getName();
        try {
            FileUtils.runDeleteTask(request, false, outputFile, null);
        } catch (IIIIIIlllIIl ex) {

        }
    }
}
