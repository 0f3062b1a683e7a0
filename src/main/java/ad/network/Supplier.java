/*
 * Declares a no-argument function that returns a value of type R.
 */
package ad.network;

public interface Supplier<R> {
    R get();
}
