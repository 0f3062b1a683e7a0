/*
 * Abstract JobService base that gives subclasses a started flag and a connectivity
 * BroadcastReceiver field.
 */
package app.ads2;

import android.app.job.JobService;
import android.content.BroadcastReceiver;

public abstract class ConnectivityJobService extends JobService {

    public boolean jobStarted;

    public BroadcastReceiver connectivityReceiver;
}
