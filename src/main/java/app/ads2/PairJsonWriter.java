/*
 * Writes a PairEvent's two strings into a JSONObject under StringConstants2 keys. Any other holder
 * type raises IIIIIllIIlll before anything is written.
 */
package app.ads2;

import com.ogury.analytics.IIIIIllIIlll;

import org.json.JSONException;
import org.json.JSONObject;

public class PairJsonWriter extends JsonEventSerializer {

    public static final String keyFirst = StringConstants2.keyOne;

    public static final String keySecond = StringConstants2.keyTwo;

    @Override
    public void writeFields(JSONObject jSONObject, AbstractLongHolder bkVar) throws IIIIIllIIlll, JSONException {
        if (!(bkVar instanceof PairEvent)) {
            throw new IIIIIllIIlll();
        }
        PairEvent wVar = (PairEvent) bkVar;
        // JSONObject.put with a null value removes the key, so a null string leaves no field at
        // all.
        jSONObject.put(keyFirst, wVar.first);
        jSONObject.put(keySecond, wVar.second);
    }
}
