/*
 * Holds three string constants computed by StringDecoder.decodeString when the class loads.
 */
package app.ads2;

public class HeaderKeys {

    public static final String keyOne = StringDecoder.decodeString("", "", 27, "");

    public static final String keyTwo = StringDecoder.decodeString("", "", 27, "");

    public static final String keyThree = StringDecoder.decodeString("", "", 27, "");
}
