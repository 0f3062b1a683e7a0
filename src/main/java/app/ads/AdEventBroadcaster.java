/*
 * Fans ad events out to the listeners held by the inherited listener set: each event method wraps
 * its argument in a task and hands it to notifyListeners. The constructor seeds the set with the
 * given entries, then adds the given source with its executor.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzym;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AdEventBroadcaster extends ListenerSet<AdEventListener> implements AdEventListener {
    public AdEventBroadcaster(AdEventSource listener, Set<ListenerEntry<AdEventListener>> listeners, Executor executor) {
        super(listeners);
        addListener(listener, executor);
    }

    @Override
    public final void onAppEvent(zzym ad) {
        notifyListeners(new ParcelEventTask(ad, 0));
    }

    @Override
    public final void onRewarded(zzccn reward) {
        notifyListeners(new com.google.android.gms.internal.ads.a9_2(reward));
    }

    @Override
    public final void onAdClicked() {
        // The method reference calls onAdClicked on each listener it is applied to.
        notifyListeners(AdEventListener::onAdClicked);
    }
}
