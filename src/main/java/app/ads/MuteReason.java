/*
 * Wraps a remote mute reason and reads its description once in the constructor, so later
 * getDescription and toString calls make no remote call.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.MuteThisAdReason;

public final class MuteReason implements MuteThisAdReason {
    public final com.google.android.gms.internal.ads.j0_2 adapter;
    public final String description;

    public MuteReason(com.google.android.gms.internal.ads.j0_2 adapter) {
        this.adapter = adapter;
        String text;
        try {
            text = this.adapter.zze();
        } catch (RemoteException e) {
            AdLog.error("", e);
            text = null;
        }
        this.description = text;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
