package app.ads;

import java.util.Set;

/**
 * Listener set for signal listeners, built from a given set of listener entries.
 */
public final class SignalListenerBroadcaster extends ListenerSet<SignalListener> {
    public SignalListenerBroadcaster(Set<ListenerEntry<SignalListener>> listeners) {
        super(listeners);
    }
}
