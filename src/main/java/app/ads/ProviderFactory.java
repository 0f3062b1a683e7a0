/*
 * Single provider type whose kind picks the value provide() returns. Kinds 0, 3, 4 and 6 give a
 * fresh object on each call, 1 and 2 give fixed strings, and 5 gives a random UUID string. Every
 * other kind gives the background executor.
 */
package app.ads;

import com.google.android.gms.ads.internal.zzs;

import java.util.Objects;
import java.util.UUID;

import executors.AdExecutors;

public final class ProviderFactory implements Provider2 {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object provide() {
        Object result;
        switch (this.kind)
        {
            case 0:
                result = new IndexedProvider(1);
                break;
            case 1:
                result = "app_open_ad";
                break;
            case 2:
                result = "interstitial";
                break;
            case 3:
                result = new EventCollector();
                break;
            case 4:
                result = new RequestTracker();
                break;
            case 5:
                // zzs.zzc() is called before the UUID is generated; each call yields a different
                // string in the standard 36-character form of UUID.toString.
                zzs.zzc();
                result = UUID.randomUUID().toString();
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                break;
            case 6:
                result = new LoadListenerSet();
                break;
            // requireNonNull turns a null executor into a NullPointerException with the given
            // message instead of returning null.
            default:
                result = AdExecutors.background();
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                break;
        }
        return result;
    }
}
