/*
 * Runs one of fifteen fixed actions on an SDK object, so that a single Consumer type can be handed
 * to any place that expects a callback. The static instances cover kinds 0 to 14. accept()
 * switches on the kind and casts target to the type its branch needs. The actions range from
 * reporting tracker and listener events to disconnecting an HTTP connection and releasing a VAST
 * player. An instance carries only its final kind, so each shared instance can be reused for any
 * number of calls.
 */
package app.peldero;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

import java.net.HttpURLConnection;

import network.ConnectionCleanupAction;

public final class SdkCleanupConsumer implements Consumer<Object> {
    /**
     * The branch in accept(), not the field name, decides what each constant does. Kind 0 hands a
     * BannerView to BannerViewLoader.G. Kind 1, held by URL_CONNECTION_DISCONNECT, reports a video
     * click to a VideoViewabilityTracker.
     */
    public static final SdkCleanupConsumer TASK_CANCEL              = new SdkCleanupConsumer(0);
    public static final SdkCleanupConsumer URL_CONNECTION_DISCONNECT = new SdkCleanupConsumer(1);
    public static final SdkCleanupConsumer REQUEST_INVALIDATE       = new SdkCleanupConsumer(2);
    public static final SdkCleanupConsumer BROWSER_CLEAR            = new SdkCleanupConsumer(3);
    public static final SdkCleanupConsumer TIMER_STOP               = new SdkCleanupConsumer(4);
    public static final SdkCleanupConsumer WEBVIEW_DI_SETUP         = new SdkCleanupConsumer(5);
    public static final SdkCleanupConsumer OM_VIDEO_EVENTS          = new SdkCleanupConsumer(6);
    public static final SdkCleanupConsumer OM_RESUMED               = new SdkCleanupConsumer(7);
    public static final SdkCleanupConsumer AD_RESIZED               = new SdkCleanupConsumer(8);
    public static final SdkCleanupConsumer PROGRESS_HIDE            = new SdkCleanupConsumer(9);
    public static final SdkCleanupConsumer MRAID_LOAD_COMPLETED     = new SdkCleanupConsumer(10);
    public static final SdkCleanupConsumer CONSUMER_WHATEVER        = new SdkCleanupConsumer(11);
    public static final SdkCleanupConsumer ALERT_DIALOG             = new SdkCleanupConsumer(12);
    public static final SdkCleanupConsumer VAST_SKIPPED             = new SdkCleanupConsumer(13);
    public static final SdkCleanupConsumer VAST_PLAYER_CLEANUP      = new SdkCleanupConsumer(14);

    public final int kind;

    /**
     * The constructor is public, so callers can build other kinds. Any value outside 0 to 13,
     * negatives included, runs the default branch, just as 14 does.
     */
    public SdkCleanupConsumer(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object target) {
        // A target of the wrong type throws ClassCastException at the cast in its branch.
        switch (kind) {
            case 0: BannerViewLoader.G((BannerView) target); break;
            case 1: ((VideoViewabilityTracker) target).trackVideoClicked(); break;
            case 2: ((com.smaato.sdk.core.browser.a_2) target).f = null; break;
            case 3: {
                HttpURLConnection conn = (HttpURLConnection) target;
                // Both cleanup actions go through doSilently before disconnect() is called, so
                // each one works on the connection before it is closed.
                Objects.doSilently(new ConnectionCleanupAction(conn, 0));
                Objects.doSilently(new ConnectionCleanupAction(conn, 1));
                conn.disconnect();
                break;
            }
            case 4: ((Timer.Listener) target).onTimePassed(); break;
            case 5: DiWebViewLayer.c((DiRegistry) target); break;
            case 6: OMVideoViewabilityTracker.a((VideoEvents) target); break;
            case 7: ((OMVideoViewabilityTracker) target).trackResumed(); break;
            case 8: ((BannerAdPresenter.Listener) target).onAdResized(); break;
            case 9: ((RichMediaAdContentView) target).showProgressIndicator(false); break;
            case 10:((MraidInteractor.Callback) target).processLoadCompleted(); break;
            // This cast is unchecked, which is why accept() suppresses the warning. The consumer
            // receives the shared Whatever.INSTANCE.
            case 11:((Consumer<Whatever>) target).accept(Whatever.INSTANCE); break;
            case 12: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) target;
                int ignored = RichMediaWebView$c.b;
                // Reports an alert-dialog ad violation with an empty second argument.
                // SdkEventConsumer and SdkTeardownConsumer have matching branches for prompt and
                // confirm dialogs.
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                break;
            }
            case 13:((VastVideoPlayer.EventListener) target).onSkipped(); break;
            default: {
                // The steps run in this order: g goes to PLAYER_RELEASE_ACTION, i is cleared, a()
                // is called, and field a is stopped and then released. SdkTeardownConsumer kind 15
                // performs only the clear and a() steps.
                com.smaato.sdk.video.vast.player.d_2 player = (com.smaato.sdk.video.vast.player.d_2) target;
                Objects.onNotNull(player.g, SdkCallbackConsumer.PLAYER_RELEASE_ACTION);
                player.i.clear();
                player.a();
                player.a.stop();
                player.a.release();
                break;
            }
        }
    }
}
