/*
 * Async step with two forms, chosen by the constructor. Kind 0 ignores its zzcqc input and returns
 * the future from the RequestLoader that the TypedProvider supplies, for the stored zzavx request.
 * Kind 1 takes a JSON response. It first pushes a completed future of the JsonRequest onto the
 * front of the owner's RequestQueue. It then throws zzaoo unless success is true, and otherwise
 * returns the ads array inside the json object.
 */
package app.ads;

import com.google.android.gms.internal.ads.db_2;
import com.google.android.gms.internal.ads.ef_2;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzavx;
import com.google.android.gms.internal.ads.zzcqc;

import org.json.JSONException;
import org.json.JSONObject;

import futures.BitmapSaver;

public final  class JsonChainFunction implements ef_2 {
    public final Object request;
    public final int kind;
    public final Object owner;

    public JsonChainFunction(TypedProvider provider, zzavx request) {
        this.kind=0;
        this.owner=provider;
        this.request=request;
    }


    @Override
    public final ListenableFuture zza(Object obj) throws zzaoo, JSONException {

        switch (kind) {
            case 0: {
                TypedProvider provider=(TypedProvider) this.owner;
                zzavx request=(zzavx) this.request;
                zzcqc response=(zzcqc) obj;
                RequestLoader loader= (RequestLoader) provider.get();
                return loader.load(request);
            }
            default: {
                db_2 owner= (db_2) this.owner;
                JsonRequest request=(JsonRequest) this.request;
                JSONObject json= (JSONObject) obj;
                RequestQueue queue = owner.d;
                ListenableFuture pending = BitmapSaver.immediateFuture(request);
                // The push happens under the queue's lock and before the success check, so it
                // takes place even when this step then throws.
                synchronized (queue){
                    queue.futures.addFirst(pending);
                }
                // optBoolean returns false when the success key is missing, so a body without it
                // fails here.
                if(!json.optBoolean("success")) {
                    throw new zzaoo("process json failed");
                }
                // getJSONObject and getJSONArray throw JSONException when json or ads is missing
                // or has the wrong type.
                JSONObject content = json.getJSONObject("json");
                return BitmapSaver.immediateFuture(content.getJSONArray("ads"));
            }
        }
    }

    public JsonChainFunction(db_2 owner, JsonRequest request) {
        this.kind=1;
        this.owner=owner;
        this.request=request;
    }
}
