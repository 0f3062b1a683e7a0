/*
 * Runs a connectivity task in one of two modes. With a zero minimum interval, it reports the
 * current network type at once. Otherwise, it waits for connectivity-change broadcasts through a
 * registered receiver. doWork and doCleanup share the connectivityReceiver field, so this instance
 * keeps at most one receiver registered, and cleanup removes it.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ConnectivityTrigger extends CachedTaskRunner {

    public BroadcastReceiver connectivityReceiver;

    @Override
    public void doWork() {
        // A zero interval means one immediate report: the event carries the current time in
        // milliseconds and the network type, and dispatch(0) follows.
        if (this.minIntervalHours == 0) {
            String format = DateStamp.format;
            long timeInMillis = System.currentTimeMillis();
            String str = ConnectionInfo.getNetworkType(this.context);
            sendResult(new ConnectivityEvent(timeInMillis, str));
            dispatch(0);
            return;
        }
        // Any earlier receiver is removed first, so repeated doWork calls never leave two
        // receivers registered for the same broadcast.
        if (this.connectivityReceiver != null) {
            try {
                this.context.unregisterReceiver(this.connectivityReceiver);
            } catch (IllegalArgumentException unused) {
                // the receiver was not registered
            }
            this.connectivityReceiver = null;
        }
        this.connectivityReceiver = new ConnectivityReceiver(this);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.context.registerReceiver(this.connectivityReceiver, intentFilter);
    }

    @Override
    public void doCleanup() {
        // Only the interval mode registers a receiver, so only then is there one to remove.
        if (this.minIntervalHours != 0 && this.connectivityReceiver != null) {
            try {
                this.context.unregisterReceiver(this.connectivityReceiver);
            } catch (IllegalArgumentException unused) {
                // the receiver was not registered
            }
            this.connectivityReceiver = null;
        }
    }

    @Override
    public int getVersion() {
        return 2;
    }

    /**
     * Locks on the class object, so all ConnectivityTrigger instances share one lock.
     */
    @Override
    public Object getLock() {
        return ConnectivityTrigger.class;
    }

    public ConnectivityTrigger(Context context, int i, long j, long j2) {
        super(context, i, j, j2);
    }
}
