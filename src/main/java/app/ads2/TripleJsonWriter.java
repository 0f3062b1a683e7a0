/*
 * Writes a DeviceInfo's key, secret and token into a JSONObject under PixelKeys names. A holder of
 * any other type raises IIIIIllIIlll, and nothing is put.
 */
package app.ads2;

import com.ogury.analytics.IIIIIllIIlll;

import org.json.JSONException;
import org.json.JSONObject;

public class TripleJsonWriter extends JsonEventSerializer {

    public static final String keyFirst = PixelKeys.keyOne;

    public static final String keySecond = PixelKeys.keyTwo;

    public static final String keyThird = PixelKeys.keyThree;

    @Override
    public void writeFields(JSONObject jSONObject, AbstractLongHolder bkVar) throws IIIIIllIIlll, JSONException {
        if (!(bkVar instanceof DeviceInfo)) {
            throw new IIIIIllIIlll();
        }
        DeviceInfo xVar = (DeviceInfo) bkVar;
        // A null field value removes that key from the object rather than storing a null.
        jSONObject.put(keyFirst, xVar.key);
        jSONObject.put(keySecond, xVar.secret);
        jSONObject.put(keyThird, xVar.token);
    }
}
