/*
 * Takes part in context lifecycle and ad-loaded callbacks for a host object. The three context
 * callbacks do nothing, and collectStrings reads the host's toggle entry X.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;

public final class AdLifecycleHandler implements ContextLifecycle, AdLoadedListener {
    public final com.google.android.gms.internal.ads.kc_2 host;

    @Override
    public final void onInitContext(Context context) {
    }

    @Override
    public final void onAttachContext(Context context) {
    }

    @Override
    public final void onDetachContext(Context context) {
    }

    @Override
    public final void collectStrings() {
        settings.ToggleEntry entry = host.X;
        // Returns early when the entry is absent or disabled, so its value is never cast or read
        // in that case.
        if (entry == null || !entry.enabled) return;
        ArrayList<String> tokens = new ArrayList<>();
        if (!((String) host.X.value).isEmpty()) {
            tokens.add((String) host.X.value);
        }
    }

    public AdLifecycleHandler(Context context, com.google.android.gms.internal.ads.kc_2 host, HandlerOptions options) {
        this.host = host;
    }
}
