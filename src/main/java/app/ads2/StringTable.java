/*
 * Ten public string constants, each filled once by StringDecoder.decodeString when the class is
 * first initialized; there are no methods or other state.
 */
package app.ads2;

public class StringTable {

    /**
     * Since each value comes from a method call, other classes read it at run time, and the first
     * such read decodes all ten.
     */
    public static final String TEXT_1 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_2 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_3 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_4 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_5 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_6 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_7 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_8 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_9 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_10 =
            StringDecoder.decodeString("", "", 27, "");
}
