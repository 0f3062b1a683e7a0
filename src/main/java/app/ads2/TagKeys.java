/*
 * Holds one string constant computed by StringDecoder.decodeString when the class loads.
 */
package app.ads2;

public class TagKeys {

    public static final String value = StringDecoder.decodeString("", "", 27, "");
}
