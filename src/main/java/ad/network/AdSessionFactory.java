/*
 * Builds an IntentTaskHandler that pairs two things: a measurement session context for an HTML
 * WebView, and a session configuration whose impression and creative types are defined by
 * JavaScript. Construction failures are absorbed. A missing partner makes the method return null,
 * while a failed context or configuration only leaves that holder field null.
 */
package ad.network;

import android.text.TextUtils;
import android.webkit.WebView;

import adconfig.ContextType;
import adconfig.CreativeType;
import adconfig.ImpressionType;
import adconfig.Owner;
import ads.AdContext;
import ads.SessionConfig;

public final class AdSessionFactory {

    public static IntentTaskHandler createAdSession(final WebView view, final boolean doNotTrack) {
        final IntentTaskHandler adSessionHolder = new IntentTaskHandler();
        com.google.android.gms.internal.measurement.i0_2 adPartnerName = null;
        try {
            if (TextUtils.isEmpty("ExampleAds")) {
                throw new IllegalArgumentException("Name is null or empty");
            }
            if (TextUtils.isEmpty("4.0.5")) {
                throw new IllegalArgumentException("Version is null or empty");
            }
            adPartnerName = new com.google.android.gms.internal.measurement.i0_2("ExampleAds", "4.0.5", 26);
        } catch (final IllegalArgumentException e) {
            // invalid arguments leave the partner unset
        }
        // Only the partner is required; later failures still return a holder.
        if (adPartnerName == null) {
            return null;
        }
        // The context receives the partner, the WebView, an empty string and the HTML context
        // type, and every other argument is null.
        AdContext adSession = null;
        try {
            adSession =
                    new AdContext(adPartnerName, view, null, null, "", null, ContextType.HTML);
        } catch (IllegalArgumentException e) {
            // invalid arguments leave the session unset
        }
        adSessionHolder.context = adSession;
        final CreativeType creativeType = CreativeType.DEFINED_BY_JAVASCRIPT;
        final ImpressionType impressionType = ImpressionType.DEFINED_BY_JAVASCRIPT;
        SessionConfig adEvents = null;
        try {
            adEvents = SessionConfig.create(
                    impressionType,
                    creativeType,
                    Owner.JAVASCRIPT,
                    doNotTrack ? Owner.JAVASCRIPT : Owner.NONE,
                    false);
        } catch (IllegalArgumentException e) {
            // invalid arguments leave the configuration unset
        }

        adSessionHolder.intent = adEvents;
        return adSessionHolder;
    }
}
