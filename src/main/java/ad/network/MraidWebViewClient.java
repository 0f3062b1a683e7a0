/*
 * Tracks page loads in MRAID WebViews and sends format tracking events through EventDispatcher.
 * Per-WebView state is looked up in bridge.webViewStates by WebViewKeys.keyOf. onPageFinished may
 * send a format event when no format URL is set. onLoadResource sends one with the format URL the
 * first time a matching resource loads. Attaching a view marks its state as attached and binds the
 * command executor.
 */
package ad.network;

import android.webkit.WebView;

import java.util.Objects;

import web.WebViewKeys;

public final class MraidWebViewClient extends MraidWebClient {
    public final MraidBridge bridge;
    public final MraidContainer mraidView;
    /**
     * Set by onPageStarted and cleared at the end of onPageFinished, so a finish with no start
     * before it sends no event.
     */
    public boolean pageStarted;

    public String lastUrl = "";

    public MraidWebViewClient(final MraidBridge bridge, final MraidContainer mraidContainer) {
        this.bridge = bridge;
        mraidView = mraidContainer;
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url) {
        lastUrl = url;
        pageStarted = true;
        bridge.eventLogger.log("started", bridge.isTracked(), bridge.isVisible(), WebViewKeys.keyOf(webView), url, "");
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        bridge.eventLogger.log(
                "finished",
                bridge.isTracked(),
                bridge.isVisible(),
                WebViewKeys.keyOf(webView),
                url,
                webView.getTitle());
        final WebViewState defaultStates =
                bridge.webViewStates.get(WebViewKeys.keyOf(webView));
        if (defaultStates != null) {
            // An event is sent unless the state is inactive or this URL has already finished
            // loading. For example, after url A has loaded, finishing A again sends nothing, while
            // finishing B sends an event.
            boolean shouldSendEvent =
                    !(defaultStates.loaded && Objects.equals(defaultStates.url, url)
                    || !defaultStates.active);
            if (pageStarted && shouldSendEvent && bridge.ad.formatUrl.length() == 0) {
                EventDispatcher.dispatch(new TrackingEvent(bridge.ad, url, "format", null, null));
            }
            defaultStates.loaded = true;
        }
        pageStarted = false;
    }

    @Override
    public final void onLoadResource(final WebView webView, final String url) {
        // The referrer is the URL of the last started page.
        final String referrer = lastUrl;
        final WebViewState v = bridge.webViewStates.get(WebViewKeys.keyOf(webView));
        if (v != null && !v.resourceReported && bridge.ad.formatUrl.length() > 0 &&
                bridge.resourcePattern.matcher(url).matches()) {
            EventDispatcher.dispatch(new TrackingEvent(bridge.ad, referrer, "format", bridge.ad.formatUrl, url));
            v.resourceReported = true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        return false;
    }

    @Override
    public final void onViewAttached(final WebView webView) {
        final WebViewState card = bridge.webViewStates.get(WebViewKeys.keyOf(webView));
        if (card != null) {
            card.attached = true;
        }

        mraidView.handler.target.bind(mraidView.getMraidCommandExecutor());
    }

}
