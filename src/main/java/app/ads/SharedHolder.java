/*
 * Holds one shared AdScheduler, built with the argument 1 when the class is initialized.
 */
package app.ads;

public final class SharedHolder {
    public static final AdScheduler DEFAULT_SCHEDULER =new AdScheduler(1);
}
