/*
 * Bundles a request adapter, request info and result callback for loading an ad of type AdT, each
 * in a final field set once by the constructor.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzavx;

public final class AdLoaderConfig<AdT extends BaseAd> {
    public final ResultCallback<AdT> callback;
    public final RequestAdapter adapter;
    public final zzavx requestInfo;

    public AdLoaderConfig(RequestAdapter adapter, zzavx requestInfo, ResultCallback<AdT> callback) {
        this.adapter = adapter;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }
}
