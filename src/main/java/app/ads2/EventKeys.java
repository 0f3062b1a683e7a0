/*
 * Holds seven string constants, each computed once by StringDecoder.decodeString when the class
 * loads, for other code to use as keys.
 */
package app.ads2;

public class EventKeys {

    /**
     * All seven use the same call pattern and stay fixed after class initialization.
     */
    public static final String keyOne = StringDecoder.decodeString("", "", 27, "");

    public static final String keyTwo = StringDecoder.decodeString("", "", 27, "");

    public static final String keyThree = StringDecoder.decodeString("", "", 27, "");

    public static final String keyFour = StringDecoder.decodeString("", "", 27, "");

    public static final String keyFive = StringDecoder.decodeString("", "", 27, "");

    public static final String keySix = StringDecoder.decodeString("", "", 27, "");

    public static final String keySeven = StringDecoder.decodeString("", "", 27, "");
}
