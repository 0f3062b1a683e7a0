package app.ads2;

import android.content.Context;

public class VersionTask extends CachedTaskRunner {

    public VersionTask(Context context, int type, long cacheMillis, long intervalMillis) {
        super(context, type, cacheMillis, intervalMillis);
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public Object getLock() {
        return VersionTask.class;
    }

    @Override
    public void doWork() {
        String id = DateStamp.zoneId;
        long time = System.currentTimeMillis();
        String ref = Settings2.settingsValue;
        sendAndFinish(new CounterEvent(time, 40032, "5.0.5"));
    }

    @Override
    public void doCleanup() {

    }
}
