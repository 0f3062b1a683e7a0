package app.ads;

/**
 * Shared ModeTask constant, created once with mode 5.
 */
public final class ThreadPoolHolder {
    public static final ModeTask POOL = new ModeTask(5);
}
