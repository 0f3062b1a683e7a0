/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package ad.network;

public interface Action {
    void run();
}
