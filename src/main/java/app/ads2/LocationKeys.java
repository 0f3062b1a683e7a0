package app.ads2;

public class LocationKeys {

    public static final String PROVIDER_KEY = StringDecoder.decodeString("", "", 27, "");
    public static final String TIME_KEY = StringDecoder.decodeString("", "", 27, "");
    public static final String LATITUDE_KEY = StringDecoder.decodeString("", "", 27, "");
    public static final String LONGITUDE_KEY = StringDecoder.decodeString("", "", 27, "");
    public static final String ALTITUDE_KEY = StringDecoder.decodeString("", "", 27, "");
    public static final String ACCURACY_KEY = StringDecoder.decodeString("", "", 27, "");
}
