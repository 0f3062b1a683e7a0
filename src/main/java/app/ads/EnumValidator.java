/*
 * Shared check that accepts an int only when ql_2.zzb returns non-null for it.
 */
package app.ads;

public final class EnumValidator implements EnumValueCheck {

    public static final EnumValueCheck INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int i) {
        return com.google.android.gms.internal.ads.ql_2.zzb(i) != null;
    }
}
