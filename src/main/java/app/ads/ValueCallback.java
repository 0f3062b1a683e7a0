/*
 * Generic callback that receives a single value of type T.
 */
package app.ads;

public interface ValueCallback<T> {
    void onValue(T t);
}
