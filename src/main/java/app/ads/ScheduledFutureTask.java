/*
 * TimedTaskRunner fixed to xc_2 results; its constructor only passes the executor, scheduler and
 * timeout handler to the parent.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledFutureTask extends TimedTaskRunner<com.google.android.gms.internal.ads.xc_2> {
    public ScheduledFutureTask(TaskExecutor executor, ScheduledExecutorService scheduledExecutorService, TimeoutHandler timeoutHandler) {
        super(executor, scheduledExecutorService, timeoutHandler);
    }
}
