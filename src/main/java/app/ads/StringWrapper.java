/*
 * Shared converter that wraps a string in a ParamEntry with the fixed second argument 5, returning
 * null for null input.
 */
package app.ads;

public final class StringWrapper implements com.google.android.gms.internal.ads.qd_2 {
    public static final com.google.android.gms.internal.ads.qd_2 INSTANCE = new StringWrapper();

    @Override
    public final Object zza(Object obj) {
        String value = (String) obj;
        return value == null ? null : new ParamEntry(value, 5);
    }
}
