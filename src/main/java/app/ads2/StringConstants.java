/*
 * Two string constants, each decoded once by AppUtils.decode at class initialization.
 */
package app.ads2;

public class StringConstants {

    public static final String TEXT_1 =
            AppUtils.decode("");

    public static final String TEXT_2 =
            AppUtils.decode("");
}
