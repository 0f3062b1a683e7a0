/*
 * Callback that takes an EventSource together with an untyped value.
 */
package app.ads;

public interface ResultConsumer {
    void accept(EventSource result, Object value);
}
