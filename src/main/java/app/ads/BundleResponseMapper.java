/*
 * Stateless mapper, shared through BUNDLE_MAPPER, that wraps a Bundle input in a BundleResult with
 * the fixed second argument 5; used by AdServiceProvider's timeout branch.
 */
package app.ads;

import android.os.Bundle;

public final class BundleResponseMapper implements com.google.android.gms.internal.ads.qd_2 {
    public static final com.google.android.gms.internal.ads.qd_2 BUNDLE_MAPPER = new BundleResponseMapper();

    @Override
    public final Object zza(Object object) {
        return new BundleResult((Bundle) object, 5);
    }
}
