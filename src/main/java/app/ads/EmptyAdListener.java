package app.ads;

import com.google.android.gms.internal.ads.zzym;

/**
 * Listener subclass whose x callback ignores every event it receives.
 */
public final class EmptyAdListener extends com.google.android.gms.internal.ads.l0_2 {

    @Override
    public final void x(zzym zzym) {
    }
}
