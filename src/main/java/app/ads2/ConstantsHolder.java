/*
 * Sets version to 0 and calls AppUtils.decode once when the class loads.
 */
package app.ads2;

public class ConstantsHolder {

    public static final int version;

    static {
        version = 0;
        AppUtils.decode("");
    }
}
