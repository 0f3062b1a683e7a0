/*
 * Holds thirty-three public string constants, each produced by one call to
 * StringDecoder.decodeString with the arguments written beside it. There are no methods or other
 * state, so other code reads the values directly by name, and all decoding happens once, when the
 * class is first initialized.
 */
package app.ads2;

public class ExtendedStringTable {

    /**
     * Initializers run top to bottom in declaration order during class initialization, so this
     * call is the first of the thirty-three and every later one runs after it.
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

    /**
     * Because these fields come from a method call they are not compile-time constants: other
     * classes cannot inline them, and the first outside read of any one of them initializes the
     * whole table.
     */
    public static final String TEXT_10 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_11 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_12 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_13 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_14 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_15 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_16 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_17 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_18 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_19 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_20 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_21 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_22 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_23 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_24 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_25 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_26 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_27 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_28 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_29 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_30 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_31 =
            StringDecoder.decodeString("", "", 27, "");

    public static final String TEXT_32 =
            StringDecoder.decodeString("", "", 27, "");

    /**
     * As the last initializer this runs after the other thirty-two; if any decoder call throws,
     * Java fails class initialization with ExceptionInInitializerError and later uses of the class
     * fail with NoClassDefFoundError.
     */
    public static final String TEXT_33 =
            StringDecoder.decodeString("", "", 27, "");
}
