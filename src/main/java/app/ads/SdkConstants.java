package app.ads;

/**
 * Shared ModeHandler constant, created once with mode 1.
 */
public final class SdkConstants {
    public static final ModeHandler DEFAULT_VALUE = new ModeHandler(1);
}
