/*
 * Forwards one of twenty-three SDK events or setup steps to the object passed in, with the step
 * picked by the kind of each shared instance. accept() switches on the kind and casts target to
 * the type its branch expects. Most branches are single calls on listeners, trackers or DI
 * registries. Kind 4 holds the only multi-step logic, which decides whether to open an ad link in
 * an external browser or in a store app, or to do nothing. Instances keep no state beyond their
 * final kind, so the static ones can be reused for any number of calls.
 */
package app.peldero;

import android.content.Intent;
import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class SdkEventConsumer implements Consumer<Object> {
    /**
     * The branch, not the field name, decides the effect. Kind 0 tells a BannerView its ad loaded.
     * URL_CLOSE is kind 1, which reports a third quartile to a VideoViewabilityTracker.
     */
    public static final SdkEventConsumer TASK_CANCEL         = new SdkEventConsumer(0);
    public static final SdkEventConsumer URL_CLOSE           = new SdkEventConsumer(1);
    public static final SdkEventConsumer REQUEST_INVALIDATE  = new SdkEventConsumer(2);
    public static final SdkEventConsumer WEBVIEW_DESTROY     = new SdkEventConsumer(3);
    public static final SdkEventConsumer BROWSER_EXTERNAL_LAUNCH = new SdkEventConsumer(4);
    public static final SdkEventConsumer LIFECYCLE_FIRST_START  = new SdkEventConsumer(5);
    public static final SdkEventConsumer TIMER_FIRED         = new SdkEventConsumer(6);
    public static final SdkEventConsumer WEBVIEW_RENDER_GONE = new SdkEventConsumer(7);
    public static final SdkEventConsumer VIDEO_RESUME        = new SdkEventConsumer(8);
    public static final SdkEventConsumer OM_THIRD_QUARTILE   = new SdkEventConsumer(9);
    public static final SdkEventConsumer OM_SKIPPED          = new SdkEventConsumer(10);
    public static final SdkEventConsumer REWARDED_DI_SETUP   = new SdkEventConsumer(11);
    public static final SdkEventConsumer AD_CLOSED           = new SdkEventConsumer(12);
    public static final SdkEventConsumer VISIBILITY_TRACKING_START = new SdkEventConsumer(13);
    public static final SdkEventConsumer RICH_MEDIA_DI_SETUP = new SdkEventConsumer(14);
    public static final SdkEventConsumer MRAID_VISIBILITY_CHECK = new SdkEventConsumer(15);
    public static final SdkEventConsumer CONSUMER_WHATEVER   = new SdkEventConsumer(16);
    public static final SdkEventConsumer AD_VIOLATION        = new SdkEventConsumer(17);
    public static final SdkEventConsumer COMPANION_PARSE_ERROR = new SdkEventConsumer(18);
    public static final SdkEventConsumer VAST_CLOSE          = new SdkEventConsumer(19);
    public static final SdkEventConsumer VAST_UNMUTE         = new SdkEventConsumer(20);
    public static final SdkEventConsumer VAST_PAUSED         = new SdkEventConsumer(21);
    public static final SdkEventConsumer VAST_RENDER_GONE    = new SdkEventConsumer(22);

    public final int kind;

    /**
     * Kinds outside 0 to 21, negatives included, fall to the default branch, which treats target
     * as a VastElementPresenter.
     */
    public SdkEventConsumer(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object target) {
        // A target whose type does not match its branch fails with ClassCastException at the cast.
        switch (kind) {
            case 0: ((BannerView) target).onAdLoaded(); break;
            case 1: ((VideoViewabilityTracker) target).trackThirdQuartile(); break;
            case 2: DiApiLayer.d((DiRegistry) target); break;
            case 3: WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) target); break;
            case 4: {
                com.smaato.sdk.core.browser.a_2 tools = (com.smaato.sdk.core.browser.a_2) target;
                // Nothing happens unless tools.f is non-null, because the chosen intent is
                // launched through it.
                if (tools.f != null) {
                    final BrowserModel model = tools.b;
                    // A missing URL in model.h is logged as an internal error but does not throw.
                    // The url check below then skips the launch.
                    if (model.h == null) {
                        model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    final String url = model.h;
                    if (url != null) {
                        // Tries an external browser intent first and falls back to a store install
                        // intent, logging each outcome at debug level. For example, with no
                        // browser intent but a store intent, the logs read "No external browser
                        // app found" and then "Redirecting to the store app", and the store intent
                        // is launched.
                        Intent launchIntent = tools.d.getExternalBrowserIntent(url);
                        if (launchIntent == null) {
                            tools.a.debug(LogDomain.BROWSER, "No external browser app found");
                            launchIntent = tools.d.getExternalBrowserAppInstallIntent(url);
                            if (launchIntent == null) {
                                tools.a.debug(LogDomain.BROWSER, "No store app found");
                            } else {
                                tools.a.debug(LogDomain.BROWSER, "Redirecting to the store app: %s", launchIntent.toString());
                            }
                        } else {
                            tools.a.debug(LogDomain.BROWSER, "Redirecting to the external browser: %s", launchIntent.toString());
                        }
                        // This is reached only with a non-null URL. If both lookups returned null,
                        // nothing is launched and only the debug logs remain.
                        if (launchIntent != null) {
                            tools.f.launchExternalBrowser(launchIntent);
                        }
                    }
                }
                break;
            }
            case 5:  ((ProcessLifecycleOwner.Listener) target).onFirstActivityStarted(); break;
            case 6:  ((Timer.Listener) target).onTimePassed(); break;
            case 7:  ((BaseWebViewClient.WebViewClientCallback) target).onRenderProcessGone(); break;
            case 8:  ((VideoEvents) target).resume(); break;
            case 9:  ((OMVideoViewabilityTracker) target).trackThirdQuartile(); break;
            case 10: ((OMVideoViewabilityTracker) target).trackSkipped(); break;
            case 11: DiRewardedAds.c((DiRegistry) target); break;
            case 12: ((BannerAdPresenter.Listener) target).onAdClosed(); break;
            case 13: ((RichMediaVisibilityTracker) target).requestStartTracking(); break;
            case 14: RichMediaModuleInterface.i((DiRegistry) target); break;
            case 15: ((MraidInteractor.Callback) target).processVisibilityParamsCheck(); break;
            // The same placeholder delivery as kind 11 in SdkCleanupConsumer. This unchecked cast
            // is why accept() suppresses the warning.
            case 16: ((Consumer<Whatever>) target).accept(Whatever.INSTANCE); break;
            case 17: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) target;
                int ignored = RichMediaWebView$c.b;
                // Reports a prompt-dialog ad violation with an empty second argument.
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            }
            case 18: CompanionParser.h((ParseError) target); break;
            // Kinds 19 to 21 pass player events to listeners. Kind 21 casts target to d_2.b_2 to
            // report a pause.
            case 19: ((VastVideoPlayer.EventListener) target).onClose(); break;
            case 20: ((VastVideoPlayer.EventListener) target).onUnmute(); break;
            case 21: ((com.smaato.sdk.video.vast.player.d_2.b_2) target).onVideoPaused(); break;
            // The default covers kind 22 and any kind not listed above. It reports a lost render
            // process to a VastElementPresenter, much as kind 7 does for a WebViewClientCallback.
            default: ((VastElementPresenter) target).onRenderProcessGone(); break;
        }
    }
}
