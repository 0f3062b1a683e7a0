/*
 * Lifecycle listener that, on a render request, calls owner.zze() only when remote.d is non-null.
 */
package app.ads;

import android.os.RemoteException;

public final class RemoteCallListener extends AdLifecycleListener {
    public final com.google.android.gms.internal.ads.ic_2 remote;
    public final com.google.android.gms.internal.ads.u_2 owner;

    public RemoteCallListener(com.google.android.gms.internal.ads.ic_2 remote, com.google.android.gms.internal.ads.u_2 owner) {
        this.remote = remote;
        this.owner = owner;
    }

    @Override
    public final void onRenderRequest() {
        if (this.remote.d != null) {
            try {
                this.owner.zze();
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
