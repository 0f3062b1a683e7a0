/*
 * Holds one shared ScheduledPoolFactory, created with argument 3 at class load.
 */
package app.ads;

public final class ScheduledPoolFactoryHolder {
    public static final ScheduledPoolFactory TASK_POOL = new ScheduledPoolFactory(3);
}
