/*
 * Builds a request component on each call and chains its ad loading into one future. loadAd
 * creates the component from the factory keyed by the request's key and stores it in ad, so getAd
 * returns the component of the most recent call. It then runs AdLoadStep and ResultFinisher on
 * executor, both sharing one ResponseCollector.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzavx;

import java.util.concurrent.Executor;

import request.AdRequestParams;
import util.BitmapSaver;

public final class AdLoadTask<R extends RequestComponent<AdT>, AdT extends LoadedAd> implements RequestLoader {
    public final Executor executor = com.google.android.gms.internal.ads.gf_2.INSTANCE;
    public R ad;

    @Override
    public final ResultFuture loadAd(AdRequestParams adRequestParams, RequestFactory requestFactory) {
        ComponentBuilder builder = requestFactory.create((RequestKey) adRequestParams.key);
        builder.setModule(new RequestModule());
        R component = (R) builder.build();
        this.ad = component;
        AdComponent adComponent = component.getAdComponent();
        ResponseCollector collector = new ResponseCollector<>();
        zzavx payload = (zzavx) adRequestParams.payload;
        // A non-null payload is wrapped in an already-completed future and passed to loadWith; a
        // null payload falls back to load() with no argument.
        return BitmapSaver.transform(BitmapSaver.transformAsync(FutureChain.from(payload != null ? adComponent.loadWith(BitmapSaver.immediateFuture(payload)) : adComponent.load()), new AdLoadStep(this, collector, adComponent), this.executor), new ResultFinisher(collector), this.executor);
    }

    @Override
    public final Object getAd() {
        return this.ad;
    }
}
