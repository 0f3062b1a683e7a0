/*
 * Holds six string constants, each computed once by StringDecoder.decodeString when the class
 * first loads, for other code to use as keys.
 */
package app.ads2;

public class AnalyticsKeys {

    /**
     * The value is fixed after class initialization, so every later read sees the same string.
     */
    public static final String keyPrimary = StringDecoder.decodeString("", "", 27, "");

    public static final String keySecondary = StringDecoder.decodeString("", "", 27, "");

    public static final String keyTertiary = StringDecoder.decodeString("", "", 27, "");

    public static final String keyQuaternary = StringDecoder.decodeString("", "", 27, "");

    public static final String keyQuinary = StringDecoder.decodeString("", "", 27, "");

    public static final String keySenary = StringDecoder.decodeString("", "", 27, "");
}
