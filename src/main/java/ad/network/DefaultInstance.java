/*
 * Holds one shared INSTANCE; the class has no state or behavior.
 */
package ad.network;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
