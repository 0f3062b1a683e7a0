/*
 * Writes one piece of request information into a Bundle or JSON object, chosen by type. Type 0
 * puts a request id into a Bundle. Type 1 puts two strings under the pii object of a JSON payload.
 * Any other value, including the 2 set by the zzzd/zzbbl constructor, adds app_open_version and
 * avo keys to a Bundle.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzbk;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbbl;
import com.google.android.gms.internal.ads.zzzd;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestInfoWriter implements ValueSink {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Used by the default case: first holds the options, which may be null, and second holds the
     * version info.
     */
    public RequestInfoWriter(zzzd adOptions, zzbbl versionInfo) {
        this.type = 2;
        this.first = adOptions;
        this.second = versionInfo;
    }

    /**
     * The type fixes what accept must receive: 0 needs a Bundle, 1 needs a JSONObject.
     */
    public RequestInfoWriter(String requestId, String epoch, int type) {
        this.type = type;
        if (type != 1) {
            this.first = requestId;
            this.second = epoch;
        } else {
            this.first = requestId;
            this.second = epoch;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                Bundle bundle = (Bundle) obj;
                // The REQUEST_ID_FLAG setting picks the string: true writes the value passed as
                // epoch, false writes the value passed as requestId.
                bundle.putString(
                        "request_id",
                        ((Boolean) SignalGenerator.INSTANCE.flags.readSetting(AdFlags2.REQUEST_ID_FLAG)).booleanValue()
                                ? (String) this.second
                                : (String) this.first);
                return;
            }

            case 1: {
                JSONObject jSONObject = (JSONObject) obj;
                try {
                    // zzbk.zzg returns the nested pii object. A JSONException from it or from put
                    // is logged and not rethrown.
                    JSONObject pii = zzbk.zzg(jSONObject, "pii");
                    pii.put("doritos", (String) this.first);
                    pii.put("doritos_v2", (String) this.second);
                } catch (JSONException e) {
                    zze.zza("Failed putting doritos string.");
                }
                return;
            }

            default: {
                Bundle bundle = (Bundle) obj;
                int intValue =
                        ((Integer) SignalGenerator.INSTANCE.flags.readSetting(AdFlags2.APP_OPEN_VERSION_FLAG)).intValue();
                // For example, with the flag at 5, a c of 5 or more sets app_open_version to "2",
                // while a c of 4 adds nothing.
                if (((zzbbl) this.second).c >= intValue) {
                    bundle.putString("app_open_version", "2");
                }
                zzzd adOptions = (zzzd) this.first;
                // avo is written only for option value 1 ("p") or 2 ("l"). Null options or any
                // other value add nothing.
                if (adOptions != null) {
                    int i = adOptions.a;
                    if (i == 1) {
                        bundle.putString("avo", "p");
                        return;
                    } else if (i == 2) {
                        bundle.putString("avo", "l");
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
