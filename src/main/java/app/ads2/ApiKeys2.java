package app.ads2;

public class ApiKeys2 {

    public static final String KEY_0 = AppUtils.decodeText("");

    public static final String KEY_1 = AppUtils.decodeText("");

    public static final String KEY_2 = AppUtils.decodeText("");

    public static final String KEY_3 = AppUtils.decodeText("");

    public static final String KEY_4 = AppUtils.decodeText("");

    public static final String KEY_5 = AppUtils.decodeText("");

    public static final String KEY_6 = AppUtils.decodeText("");

    public static final String KEY_7 = AppUtils.decodeText("");

    public static final String KEY_8 = AppUtils.decodeText("");

    public static final String KEY_9 = AppUtils.decodeText("");

    public static final String KEY_10 = AppUtils.decodeText("");

    public static final String KEY_11 = AppUtils.decodeText("");
}
