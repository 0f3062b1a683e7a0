/*
 * Holds two keys computed by AppUtils.decode at class load; PairJsonWriter uses them.
 */
package app.ads2;

public class StringConstants2 {

    public static final String keyOne = AppUtils.decode("");

    public static final String keyTwo = AppUtils.decode("");
}
