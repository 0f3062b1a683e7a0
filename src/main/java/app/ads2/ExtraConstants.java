package app.ads2;

public class ExtraConstants {

    public static final String VALUE_A = StringDecoder.decodeString("", "", 27, "");
    public static final String VALUE_B = StringDecoder.decodeString("", "", 27, "");
}
