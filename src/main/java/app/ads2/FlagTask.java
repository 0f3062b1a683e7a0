package app.ads2;

import android.content.Context;

public class FlagTask extends CachedTaskRunner {

    public FlagTask(Context context, int action, long maxAge, long timeout) {
        super(context, action, maxAge, timeout);
    }

    @Override
    public int getVersion() {
        return 4;
    }

    @Override
    public Object getLock() {
        return FlagTask.class;
    }

    @Override
    public void doWork() {
        String id = DateStamp.zoneId;
        long time = System.currentTimeMillis();
        boolean value = UnknownSourcesChecker.canInstallUnknownApps(context);
        sendAndFinish(new FlagRequest(time, value));
    }

    @Override
    public void doCleanup() {
    }
}
