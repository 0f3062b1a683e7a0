/*
 * Declares a one-argument function from P1 to a result of type R.
 */
package ad.network;

public interface Transform<P1, R> {
    R invoke(P1 p1);
}
