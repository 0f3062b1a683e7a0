package app.ads2;

import android.location.Location;

import com.ogury.analytics.IIIIIllIIlll;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJsonWriter extends JsonEventSerializer {

    public static final String PROVIDER_KEY = LocationKeys.PROVIDER_KEY;
    public static final String TIME_KEY = LocationKeys.TIME_KEY;
    public static final String LATITUDE_KEY = LocationKeys.LATITUDE_KEY;
    public static final String LONGITUDE_KEY = LocationKeys.LONGITUDE_KEY;
    public static final String ALTITUDE_KEY = LocationKeys.ALTITUDE_KEY;
    public static final String ACCURACY_KEY = LocationKeys.ACCURACY_KEY;

    @Override
    public void writeFields(JSONObject json, AbstractLongHolder event) throws IIIIIllIIlll, JSONException {
        if (!(event instanceof LocationEvent)) {
            throw new IIIIIllIIlll();
        }
        Location location = ((LocationEvent) event).location;
        if (location != null) {
            json.put(PROVIDER_KEY, location.getProvider());
            json.put(TIME_KEY, location.getTime());
            json.put(LATITUDE_KEY, location.getLatitude());
            json.put(LONGITUDE_KEY, location.getLongitude());
            json.put(ALTITUDE_KEY, location.getAltitude());
            json.put(ACCURACY_KEY, Math.round(location.getAccuracy()));
        }
    }
}
