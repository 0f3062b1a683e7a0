/*
 * Holds one string constant computed by StringDecoder.decodeString when the class loads.
 */
package app.ads2;

public class ApiKeys {

    public static final String value = StringDecoder.decodeString("", "", 27, "");
}
