/*
 * Web client that, once its WebView is attached, asks the MraidController to bind the container's
 * command executor.
 */
package ad.network;

import android.webkit.WebView;

public final class MraidBridgeClient extends MraidWebClient {

    public final MraidController controller;

    public MraidBridgeClient(final MraidController controller) {
        this.controller = controller;
    }

    @Override
    public final void onViewAttached(WebView webView) {
        controller.runCloseCommand();
    }
}
