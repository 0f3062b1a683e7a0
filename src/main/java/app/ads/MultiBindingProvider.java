/*
 * Provider with two modes chosen by kind: kind 0 wraps the provided handler in a one-element set
 * of listener entries, and any other kind returns a single listener entry. Both pair the listener
 * with the shared callback executor.
 */
package app.ads;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class MultiBindingProvider implements InstanceFactory {

    public final int kind;
    public final InstanceProvider<SignalHandler> provider;

    public MultiBindingProvider(com.google.android.gms.internal.measurement.i0_2 module, InstanceProvider provider, int kind) {
        this.kind = kind;

        if (kind != 1) {
            this.provider = provider;
        } else {
            this.provider = provider;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                SignalHandler handler = provider.get();
                TaskExecutor executor = SharedExecutors.callbackExecutor;
                // Collections.singleton returns an immutable one-element set, so callers cannot
                // add entries to it.
                final Set<ListenerEntry<SignalHandler>> listeners = Collections.singleton(new ListenerEntry<>(handler, executor));
                return Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
            }
            default: {
                // Non-zero kinds need the provider to yield a SignalObserver, or the cast throws
                // ClassCastException.
                SignalObserver observer = (SignalObserver) provider.get();
                return new ListenerEntry<>(observer, SharedExecutors.callbackExecutor);
            }
        }
    }
}
