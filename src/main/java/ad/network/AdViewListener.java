/*
 * Callback pair for an ad load, receiving the AdSession2 on success or failure.
 */
package ad.network;

public interface AdViewListener {
    void onLoaded(AdSession2 adSession);
    void onFailed(AdSession2 adSession);
}
