/*
 * Handles the httpTrack message from a web view host by reading the URL from the "u" parameter and
 * passing it, with the host's context and ad settings version, to a new zzbo before calling zzb on
 * it.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbo;

import java.util.Map;

public final class HttpTrackHandler implements GmsgHandler {
    /**
     * One shared, stateless instance.
     */
    public static final GmsgHandler INSTANCE = new HttpTrackHandler();

    @Override
    public final void handle(Object obj, Map map) {
        WebViewHost webViewHost = (WebViewHost) obj;
        // Reading this field makes sure GmsgHandlers is initialised.
        GmsgHandler<GmsgTarget> handler = GmsgHandlers.DEFAULT_HANDLER;
        String str = (String) map.get("u");
        // A message without "u" is logged and dropped.
        if (str == null) {
            AdLog.logMessage("URL missing from httpTrack GMSG.");
            return;
        }
        // The host must also implement HasAdSettings, or this cast throws.
        new zzbo(webViewHost.getContext(), ((HasAdSettings) webViewHost).getAdSettings().version, str).zzb();
    }
}
