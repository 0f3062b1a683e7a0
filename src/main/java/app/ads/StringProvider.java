/*
 * Supplies the string from the wrapped f8_2's d() call, throwing a NullPointerException with the
 * given message instead of returning null.
 */
package app.ads;

import java.util.Objects;

public final class StringProvider implements Provider2 {
    public final com.google.android.gms.internal.ads.f8_2 provider;

    public StringProvider(com.google.android.gms.internal.ads.f8_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        String value = this.provider.d();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
