/*
 * Stateless shared verifier that reports a value as available exactly when xb_2.zzb returns
 * non-null for it.
 */
package app.ads;

public final class AvailabilityPredicate implements NumberVerifier {
    public static final NumberVerifier INSTANCE = new AvailabilityPredicate();

    @Override
    public final boolean isAvailable(int value) {
        return com.google.android.gms.internal.ads.xb_2.zzb(value) != null;
    }
}
