/*
 * Provider whose get returns the c field of the wrapped i0_2, cast to GmsgTarget; a value of
 * another type fails with ClassCastException at that call.
 */
package app.ads;

import com.google.android.gms.internal.measurement.i0_2;

public final class ProviderWrapper implements Provider2 {
    public final i0_2 source;
    public ProviderWrapper(i0_2 source) {
        this.source = source;
    }
    @Override
    public final Object get() {
        return (GmsgTarget) this.source.c;
    }
}
