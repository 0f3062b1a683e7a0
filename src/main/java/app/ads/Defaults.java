/*
 * Holds one shared ScheduledPoolFactory, built with argument 0.
 */
package app.ads;

public final class Defaults {
    public static final ScheduledPoolFactory defaultValue = new ScheduledPoolFactory(0);
}
