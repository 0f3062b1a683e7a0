package app.ads;

/**
 * Accepts a code only when the zza lookup returns a non-null value for it.
 */
public final class EnumValueChecker implements CodeVerifier {
    public static final CodeVerifier INSTANCE = new EnumValueChecker();

    @Override
    public final boolean isValidCode(int n) {
        return com.google.android.gms.internal.ads.mp_2.zza(n) != null;
    }
}
