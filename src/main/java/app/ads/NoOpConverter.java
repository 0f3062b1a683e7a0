/*
 * Shared converter whose zza casts its argument to String, throwing ClassCastException for other
 * types, and always returns null.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Future;

public final class NoOpConverter implements com.google.android.gms.internal.ads.qd_2 {
    public static final com.google.android.gms.internal.ads.qd_2 INSTANCE = new NoOpConverter();

    @Override
    public final Object zza(Object obj) {
        String value = (String) obj;
        List<Future<Void>> futures = PendingTasks.futures;
        return null;
    }
}
