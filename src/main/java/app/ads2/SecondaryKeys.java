package app.ads2;

public class SecondaryKeys {

public static final String KEY_A = AppUtils.decodeText("");

public static final String KEY_B = AppUtils.decodeText("");
}
