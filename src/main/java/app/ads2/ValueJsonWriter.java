package app.ads2;

import com.ogury.analytics.IIIIIllIIlll;

import org.json.JSONException;
import org.json.JSONObject;

public class ValueJsonWriter extends JsonEventSerializer {

    public static final String KEY_FIRST = StringConstants.TEXT_1;
    public static final String KEY_SECOND = StringConstants.TEXT_2;

    @Override
    public void writeFields(JSONObject json, AbstractLongHolder event) throws IIIIIllIIlll, JSONException {
        if (!(event instanceof CounterEvent)) {
            throw new IIIIIllIIlll();
        }
        CounterEvent keyValue = (CounterEvent) event;
        json.put(KEY_FIRST, keyValue.count);
        json.put(KEY_SECOND, keyValue.label);
    }
}
