package ad.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs all collected actions once and then clears the list.
 */
public final class CallbackGroup implements Action {

    public final List<Action> callbacks = new ArrayList<>();

    /**
     * Runs callbacks in insertion order. If one throws, the rest do not run and the list is not
     * cleared.
     */
    @Override
    public final void run() {
        for (final Action callback : callbacks) {
            callback.run();
        }
        callbacks.clear();
    }
}
