/*
 * Applies one of eighteen fixed actions to an SDK object, picked by the kind of each shared
 * instance, in the same pattern as the other consumer classes. The branches report tracker and ad
 * events, run DI registry setup helpers, cancel a Task, flag a confirm-dialog ad violation and
 * partly reset a VAST player. Several branches repeat calls that SdkEventConsumer also makes, so
 * the same action can be reached through either class.
 */
package app.peldero;

import android.widget.ProgressBar;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class SdkTeardownConsumer implements Consumer<Object> {
    /**
     * The branch, not the name, decides the effect. Kind 0 tells a BannerView its TTL expired.
     * TASK_CANCEL is kind 9, and that is the branch that cancels a Task.
     */
    public static final SdkTeardownConsumer TASK_CANCEL_CONTEXT        = new SdkTeardownConsumer(0);
    public static final SdkTeardownConsumer VIDEO_BUFFER_FINISH        = new SdkTeardownConsumer(1);
    public static final SdkTeardownConsumer PROGRESS_BAR_HIDE          = new SdkTeardownConsumer(2);
    public static final SdkTeardownConsumer CONFIG_SETUP               = new SdkTeardownConsumer(3);
    public static final SdkTeardownConsumer IMAGE_IMPRESSION           = new SdkTeardownConsumer(4);
    public static final SdkTeardownConsumer VIDEO_MIDPOINT             = new SdkTeardownConsumer(5);
    public static final SdkTeardownConsumer OM_BUFFER_START            = new SdkTeardownConsumer(6);
    public static final SdkTeardownConsumer REWARDED_DI_BIND           = new SdkTeardownConsumer(7);
    public static final SdkTeardownConsumer VISIBILITY_TRACKING_START  = new SdkTeardownConsumer(8);
    public static final SdkTeardownConsumer TASK_CANCEL                = new SdkTeardownConsumer(9);
    public static final SdkTeardownConsumer MRAID_PARAMS_CHECK         = new SdkTeardownConsumer(10);
    public static final SdkTeardownConsumer CONFIRM_DIALOG             = new SdkTeardownConsumer(11);
    public static final SdkTeardownConsumer MEDIA_PARSE_ERROR          = new SdkTeardownConsumer(12);
    public static final SdkTeardownConsumer PLAYER_DI_SETUP            = new SdkTeardownConsumer(13);
    public static final SdkTeardownConsumer VAST_AD_CLICK              = new SdkTeardownConsumer(14);
    public static final SdkTeardownConsumer PLAYER_CLEAR               = new SdkTeardownConsumer(15);
    public static final SdkTeardownConsumer MACROS_DI_SETUP            = new SdkTeardownConsumer(16);
    public static final SdkTeardownConsumer VAST_VIEW_CLEAR            = new SdkTeardownConsumer(17);

    public final int kind;

    /**
     * Kinds outside 0 to 16, negatives included, run the default branch, which hands target to
     * VastVideoPlayerView.c as a VideoPlayerView.
     */
    public SdkTeardownConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        // No branch here needs a generic cast, so accept() carries no warning suppression. A
        // target of the wrong type still throws ClassCastException.
        switch (kind) {
            case 0:  ((BannerView) target).onTTLExpired(); break;
            case 1:  ((VideoViewabilityTracker) target).trackBufferFinish(); break;
            case 2:  SmaatoSdkBrowserActivity.h((ProgressBar) target); break;
            // Kinds 3, 7, 13 and 16 each pass a DiRegistry to a static helper in a different
            // module.
            case 3:  DiConfiguration.a((DiRegistry) target); break;
            case 4:  ((ImageAdInteractor.Callback) target).onImpressionTriggered(); break;
            case 5:  ((VideoEvents) target).midpoint(); break;
            case 6:  ((OMVideoViewabilityTracker) target).trackBufferStart(); break;
            case 7:  RewardedAdModuleInterface.b((DiRegistry) target); break;
            // The same call as SdkEventConsumer kind 13. Kind 10 below likewise matches its kind
            // 15.
            case 8:  ((RichMediaVisibilityTracker) target).requestStartTracking(); break;
            case 9:  ((Task) target).cancel(); break;
            case 10: ((MraidInteractor.Callback) target).processVisibilityParamsCheck(); break;
            case 11: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) target;
                int ignored = RichMediaWebView$c.b;
                // Reports a confirm-dialog ad violation with an empty second argument, matching
                // the alert and prompt kinds in the other consumers.
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            }
            case 12: MediaFileParser.d((ParseError) target); break;
            case 13: DiPlayerLayer.l((DiRegistry) target); break;
            case 14: ((VastVideoPlayer.EventListener) target).onAdClick(); break;
            case 15: {
                // Clears player.i and calls a(). Unlike the default branch of SdkCleanupConsumer,
                // it does not pass g to PLAYER_RELEASE_ACTION and makes no stop() or release()
                // call on field a.
                com.smaato.sdk.video.vast.player.d_2 player = (com.smaato.sdk.video.vast.player.d_2) target;
                player.i.clear();
                player.a();
                break;
            }
            case 16: DiMacros.b((DiRegistry) target); break;
            default: VastVideoPlayerView.c((VideoPlayerView) target); break;
        }
    }
}
