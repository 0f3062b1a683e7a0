/*
 * Adapts a Stoppable to the ConfigHolder2 listener interface, so that each event stops the wrapped
 * object.
 */
package app.ads2;

public final class CallbackWrapper implements ConfigHolder2.Listener {
    public final Stoppable listener;

    public CallbackWrapper(Stoppable listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent() {
        Stoppable stoppable = this.listener;
        if (stoppable != null) {
            stoppable.stop();
        }
    }
}
