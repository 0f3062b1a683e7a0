/*
 * Forwards loaded JSON to delegate.zzc and wraps each error message in a new zzaoo passed to
 * delegate.zzd; it keeps no state beyond the delegate.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzaoo;

import org.json.JSONObject;

public final class ResponseDelegate implements JsonResponseListener {
    public final com.google.android.gms.internal.ads.i8_2 delegate;

    @Override
    public final void onJsonLoaded(JSONObject jSONObject) {
        this.delegate.zzc(jSONObject);
    }

    @Override
    public final void onError(String str) {
        this.delegate.zzd(new zzaoo(str));
    }

    public ResponseDelegate(com.google.android.gms.internal.ads.i8_2 delegate) {
        this.delegate = delegate;
    }
}
