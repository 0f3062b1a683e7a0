/*
 * Holds two strings that StringDecoder.decodeString produces once, when the class is initialised.
 */
package app.ads2;

public class TextConstants {
    public static final String firstText = StringDecoder.decodeString(
            "",
            "",
            27,
            "");

    public static final String secondText = StringDecoder.decodeString(
            "",
            "",
            27,
            "");
}
