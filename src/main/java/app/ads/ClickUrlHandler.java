/*
 * Handles a click message: it reads the URL under key "u", resolves it against the target, then
 * issues a request carrying the target's context and version name. A missing URL logs a warning
 * and stops.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbo;

import java.util.Map;

public final class ClickUrlHandler implements GmsgHandler {
    public static final GmsgHandler INSTANCE = new ClickUrlHandler();

    @Override
    public final void handle(Object object, Map map) {
        GmsgTarget target = (GmsgTarget) object;
        GmsgHandler<AdWebView> handler = GmsgHandlers.defaultHandler;
        String url = (String) map.get("u");
        if (url == null) {
            AdLog.warn("URL missing from click GMSG.");
            return;
        }
        // The target must implement both WebViewHost and HasAdSettings, or these casts throw
        // ClassCastException.
        String resolvedUrl = GmsgHandlers.resolveClickUrl((WebViewHost) target, url);
        zzbo request = new zzbo(((WebViewHost) target).getContext(), ((HasAdSettings) target).getVersionInfo().versionName, resolvedUrl);
        request.zzb();
    }
}
