/*
 * Declares a single integer rank. The ordering this implies is left to the code that uses it.
 */
package app.ads2;

public interface Ranked {
    int rank();
}
