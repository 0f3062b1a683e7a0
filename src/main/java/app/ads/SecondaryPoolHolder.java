package app.ads;

/**
 * Shared ModeTask constant, created once with mode 7.
 */
public final class SecondaryPoolHolder {
    public static final ModeTask SECONDARY_POOL = new ModeTask(7);
}
