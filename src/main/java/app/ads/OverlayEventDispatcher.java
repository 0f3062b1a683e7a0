/*
 * Each zzp overlay callback is passed to the inherited dispatch as an action that calls the same
 * method on a listener. Every method is synchronized, so one instance dispatches only one event at
 * a time.
 */
package app.ads;

import com.google.android.gms.ads.internal.overlay.zzp;

import java.util.Set;

public final class OverlayEventDispatcher extends ListenerDispatcher<zzp> implements zzp {
    public OverlayEventDispatcher(Set<ListenerEntry<zzp>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void zzbJ() {
        dispatch(zzp::zzbJ);
    }

    @Override
    public final synchronized void zzbn() {
        dispatch(zzp::zzbn);
    }

    @Override
    public final synchronized void zzbq() {
        dispatch(zzp::zzbq);
    }

    @Override
    public final synchronized void zzbr() {
        dispatch(zzp::zzbr);
    }

    @Override
    public final synchronized void zzbs(int i) {
        // zzbs carries an int, so it uses an IntEventAction that holds the value and 1 instead of
        // a method reference.
        dispatch(new IntEventAction(i, 1));
    }
}
