package app.ads;

/**
 * Single-method callback that receives one value of type T.
 */
public interface ValueCallback2<T> {
    void accept(T object);
}
