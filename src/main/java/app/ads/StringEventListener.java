package app.ads;

/**
 * Callback interface for open, close, error and message events that carry strings.
 */
public interface StringEventListener {
    void onOpen();
    void onClose();
    void onError(String error);
    void onMessage(String message);
    void onPairMessage(String firstMessage, String secondHeader);
}
