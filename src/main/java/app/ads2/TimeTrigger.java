/*
 * Task that, each time doWork runs, collects a DeviceProfile and sends it with the current time in
 * milliseconds through sendAndFinish. It registers nothing, so doCleanup has nothing to undo.
 */
package app.ads2;

import android.content.Context;

public class TimeTrigger extends CachedTaskRunner {

    @Override
    public void doWork() {
        String format = DateStamp.format;
        long timeInMillis = System.currentTimeMillis();
        DeviceProfile profile = DeviceInfoCollector.collectDeviceInfo(this.context);
        sendAndFinish(new TimedEvent(timeInMillis, profile));
    }

    public TimeTrigger(Context context, int i, long j, long j2) {
        super(context, i, j, j2);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public Object getLock() {
        return TimeTrigger.class;
    }

    @Override
    public void doCleanup() {
    }
}
