/*
 * Supplies the Context stored in a MultiModeCallback's target, failing fast with
 * NullPointerException when none is set.
 */
package appupdate;

import android.content.Context;

import java.util.Objects;

import core.Provider;

public final class ContextProvider implements Provider<Context> {
    public final MultiModeCallback module;

    @Override
    public final Context get() {
        // The cast assumes the callback was built with the Context constructor, which sets mode 0.
        Context context = (Context) module.target;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProvider(MultiModeCallback multiModeCallback) {
        this.module = multiModeCallback;
    }
}
