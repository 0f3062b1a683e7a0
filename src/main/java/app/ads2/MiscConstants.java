package app.ads2;

public class MiscConstants {

    public static final String MISC_VALUE = StringDecoder.decodeString("", "", 27, "");
}
