/*
 * A single Consumer class dispatches on an integer kind to one of 21 fixed actions on ad SDK
 * objects. The actions cover banner loading and impressions, viewability tracking, interstitial
 * presenters, MRAID, closable views, DI registry setup and VAST video playback. Each public
 * constant is a shared instance bound to one kind, so it can be passed wherever a Consumer is
 * expected. The argument given to accept must have the runtime type that its kind casts to.
 */
package app.peldero;

import androidx.annotation.NonNull;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * The only state is the final kind, so one instance can be reused for any number of accept calls.
 */
public final class ActionConsumer implements Consumer<Object> {

    /**
     * This selects the branch in accept. Values 0 to 20 have branches, and any other value makes
     * accept do nothing.
     */
    public final int kind;

    /**
     * Each constant's number matches a case label in accept; for example, viewabilityStarter is
     * kind 2 and calls startTracking.
     */
    public static final ActionConsumer bannerLoaderDestroyer = new ActionConsumer(0);
    public static final ActionConsumer bannerImpressionSender = new ActionConsumer(1);
    public static final ActionConsumer viewabilityStarter = new ActionConsumer(2);
    public static final ActionConsumer videoViewabilityResumer = new ActionConsumer(3);
    public static final ActionConsumer browserResumer = new ActionConsumer(4);
    public static final ActionConsumer csmImpressionNotifier = new ActionConsumer(5);
    public static final ActionConsumer visibilityHappenNotifier = new ActionConsumer(6);
    public static final ActionConsumer interstitialCloseButtonShower = new ActionConsumer(7);
    public static final ActionConsumer interstitialPresenterReleaser = new ActionConsumer(8);
    /**
     * Kind 9 makes the same startTracking call as kind 2, but the two constants are distinct
     * instances.
     */
    public static final ActionConsumer viewabilityStartTrigger = new ActionConsumer(9);
    public static final ActionConsumer videoEventsPauser = new ActionConsumer(10);
    public static final ActionConsumer omPlayerStateNotifier = new ActionConsumer(11);
    public static final ActionConsumer mraidJsMethodsBinder = new ActionConsumer(12);
    public static final ActionConsumer mraidCollapseProcessor = new ActionConsumer(13);
    public static final ActionConsumer closableCloseClicker = new ActionConsumer(14);
    public static final ActionConsumer videoModuleRegistrar = new ActionConsumer(15);
    public static final ActionConsumer diPlayerLayerInitializer = new ActionConsumer(16);
    public static final ActionConsumer diPlayerLayerFinisher = new ActionConsumer(17);
    public static final ActionConsumer vastVideoImpressionNotifier = new ActionConsumer(18);
    public static final ActionConsumer progressIndicatorHider = new ActionConsumer(19);
    public static final ActionConsumer vastElementRenderedNotifier = new ActionConsumer(20);

    /**
     * The constructor is public, so other kinds can be created, but a kind outside 0 to 20 gives a
     * consumer whose accept is a no-op.
     */
    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(@NonNull final Object self) {
        switch (kind) {
            case 0:
                ((BannerViewLoader)self).destroy();
                break;
            case 1:
                ((BannerView)self).onAdImpression();
                break;
            case 2:
                ((ViewabilityTracker)self).startTracking();
                break;
            case 3:
                ((VideoViewabilityTracker)self).trackResumed();
                break;
            case 4:
                // This reads the nested fields b and then e of the browser object, and passes e
                // through Objects.requireNonNull before onResume is called on it.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) self).b.e).onResume();
                break;
            case 5:
                ((CsmAdInteractor.Callback)self).onImpressionTriggered();
                break;
            case 6:
                ((VisibilityTrackerListener)self).onVisibilityHappen();
                break;
            case 7:
                ((InterstitialAdPresenter.Listener)self).onShowCloseButton();
                break;
            case 8:
                ((InterstitialAdPresenter)self).release();
                break;
            case 9:
                ((ViewabilityTracker)self).startTracking();
                break;
            case 10:
                ((VideoEvents)self).pause();
                break;
            case 11:
                ((OMVideoViewabilityTracker)self).trackPlayerStateChange();
                break;
            case 12:
                // Kinds 12, 15, 16 and 17 hand the argument to static methods of SDK classes
                // instead of calling a method on it.
                MraidJsMethods.g((BiConsumer)self);
                break;
            case 13:
                ((MraidInteractor.Callback)self).processCollapse();
                break;
            case 14:
                ((ClosableView.OnCloseClickListener)self).onCloseClick();
                break;
            case 15:
                VideoModuleInterface.g((DiRegistry)self);
                break;
            case 16:
                DiPlayerLayer.i((DiRegistry)self);
                break;
            case 17:
                DiPlayerLayer.f((DiRegistry)self);
                break;
            case 18:
                ((VastVideoPlayer.EventListener)self).onVideoImpression();
                break;
            case 19:
                ((VastVideoPlayerView)self).showProgressIndicator(false);
                break;
            case 20:
                ((VastElementPresenter.Listener)self).onVastElementRendered();
                break;
        }
    }
}
