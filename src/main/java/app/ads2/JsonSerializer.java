/*
 * Writes the eight value fields of a RecordEvent into a JSONObject, under keys taken from
 * StringConstants3. Any other AbstractLongHolder subtype is rejected with IIIIIllIIlll before the
 * JSON object is touched.
 */
package app.ads2;

import com.ogury.analytics.IIIIIllIIlll;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializer extends JsonEventSerializer {

    public static final String keyOne = StringConstants3.constantA;
    public static final String keyTwo = StringConstants3.constantB;
    public static final String keyThree = StringConstants3.constantC;
    public static final String keyFour = StringConstants3.constantD;
    public static final String keyFive = StringConstants3.constantE;
    public static final String keySix = StringConstants3.constantF;
    public static final String keySeven = StringConstants3.constantG;
    public static final String keyEight = StringConstants3.constantH;

    @Override
    public void writeFields(JSONObject json, AbstractLongHolder value) throws IIIIIllIIlll, JSONException {
        if (!(value instanceof RecordEvent)) {
            throw new IIIIIllIIlll();
        }
        final RecordEvent event = (RecordEvent) value;
        // If a JSONException is thrown part way through, the keys already written stay in the
        // object.
        json.put(keyOne, event.valueOne);
        json.put(keyTwo, event.valueTwo);
        json.put(keyThree, event.valueThree);
        json.put(keyFour, event.valueFour);
        json.put(keyFive, event.valueFive);
        json.put(keySix, event.valueSix);
        json.put(keySeven, event.valueSeven);
        json.put(keyEight, event.valueEight);
    }
}
