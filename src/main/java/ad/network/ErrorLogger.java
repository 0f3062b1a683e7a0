/*
 * Holds a single shared ErrorLogger instance with no state or methods.
 */
package ad.network;

public final class ErrorLogger {

    public static final ErrorLogger INSTANCE = new ErrorLogger();
}
