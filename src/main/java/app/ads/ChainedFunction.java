/*
 * Async step that takes the previous stage's result and asks an AdResponseService for a response
 * to the stored request and attempt number. Kind 0 is built with an md_2 owner: it gets the
 * service from the SingletonProvider in owner.e and calls loadResponse. Kind 1 is built with a
 * FallbackLoader: it uses that loader's service and calls loadFallback. The incoming value is cast
 * to zzcsb or Throwable but is not used otherwise.
 */
package app.ads;

import com.google.android.gms.internal.ads.ef_2;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.zzavx;
import com.google.android.gms.internal.ads.zzcsb;

public final class ChainedFunction implements ef_2 {
    public final Object owner;
    public final zzavx request;
    public final int attempt;
    /**
     * Picks the branch in zza; the constructor that was used sets it to 0 or 1.
     */
    public final int kind;

    public ChainedFunction(md_2 owner, zzavx request, int attempt) {
        this.kind=0;
        this.owner=owner;
        this.request=request;
        this.attempt=attempt;
    }

    @Override
    public final ListenableFuture zza(Object obj) {

        switch (kind) {
            case 0: {
                md_2 owner=(md_2) this.owner;
                zzavx request=this.request;
                int attempt=this.attempt;
                zzcsb response=(zzcsb) obj;

                AdResponseService service= (AdResponseService) ((SingletonProvider) owner.e).get();
                return service.loadResponse(request, attempt);
            }

            default: {
                FallbackLoader loader=(FallbackLoader) this.owner;
                zzavx request=this.request;
                int attempt =this.attempt;
                Throwable error=(Throwable) obj;
                AdResponseService service=loader.service.get();
                return service.loadFallback(request,attempt);
            }
        }
    }

    public ChainedFunction(FallbackLoader owner, zzavx request, int attempt) {
        this.kind=1;
        this.owner=owner;
        this.request=request;
        this.attempt=attempt;
    }
}
