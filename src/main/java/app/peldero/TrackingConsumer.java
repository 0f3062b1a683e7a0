/*
 * Routes tracking, click and teardown steps through one Consumer type keyed by an int action code:
 * accept switches on the code fixed at construction, casts the argument to the type that branch
 * needs and acts on it. Most branches call a method on the argument. The DiRegistry,
 * MraidJsMethods, MraidInteractor and FunctionUtils branches instead hand it to a static method of
 * another class. The caller must pair each constant with an argument of the right type, because a
 * mismatch throws ClassCastException at the cast.
 */
package app.peldero;

import android.webkit.CookieSyncManager;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class TrackingConsumer implements Consumer {
	
	/**
	 * Names label the codes only, and accept dispatches purely by number; for example,
	 * COOKIE_SYNC_START passes 4 and so runs the branch that calls stopSync and then
	 * forceCookieSync.
	 */
	public static final TrackingConsumer BANNER_AD_CLICKED = new TrackingConsumer(0);
	public static final TrackingConsumer TRACK_IMPRESSION = new TrackingConsumer(1);
	public static final TrackingConsumer TRACK_FIRST_QUARTILE = new TrackingConsumer(2);
	public static final TrackingConsumer COOKIE_SYNC_START = new TrackingConsumer(4);
	public static final TrackingConsumer NETWORK_LAYER_REGISTER = new TrackingConsumer(5);
	public static final TrackingConsumer AD_REPOSITORY_REGISTER = new TrackingConsumer(6);
	public static final TrackingConsumer FUNCTION_UTILS_APPLY = new TrackingConsumer(7);
	public static final TrackingConsumer STATIC_IMAGE_HIDE_PROGRESS = new TrackingConsumer(8);
	public static final TrackingConsumer INTERSTITIAL_AD_CLOSE_CLICKED = new TrackingConsumer(9);
	public static final TrackingConsumer STOP_TRACKING = new TrackingConsumer(10);
	public static final TrackingConsumer VIDEO_BUFFER_START = new TrackingConsumer(11);
	public static final TrackingConsumer OM_VIDEO_TRACK_MID_POINT = new TrackingConsumer(12);
	public static final TrackingConsumer MRAID_JS_METHODS_REGISTER = new TrackingConsumer(13);
	public static final TrackingConsumer MRAID_INTERACTOR_CLOSE = new TrackingConsumer(14);
	public static final TrackingConsumer RICH_MEDIA_WEB_VIEW_DESTROY = new TrackingConsumer(15);
	public static final TrackingConsumer INTERSTITIAL_SHOW_CLOSE_BUTTON = new TrackingConsumer(16);
	public static final TrackingConsumer VIDEO_MODULE_REGISTER_CORE = new TrackingConsumer(17);
	public static final TrackingConsumer DI_PLAYER_LAYER_INIT = new TrackingConsumer(18);
	public static final TrackingConsumer DI_PLAYER_LAYER_REGISTER_LISTENER = new TrackingConsumer(19);
	public static final TrackingConsumer VAST_AD_CLICK = new TrackingConsumer(20);
	public static final TrackingConsumer VAST_VIDEO_SKIPPED = new TrackingConsumer(21);
	public static final TrackingConsumer VAST_ELEMENT_RENDER_PROCESS_GONE = new TrackingConsumer(22);
	/**
	 * Final, so each instance always takes one branch.
	 */
	public final int action;
	
	/**
	 * Any int is accepted; codes with no case, such as 23, reach the default branch and cast to
	 * VastElementPresenter.Listener.
	 */
	public TrackingConsumer(final int n) {
		this.action = n;
	}
	
	@Override
	public final void accept(final Object o) {
		switch (this.action) {
			case 0: {
				((BannerView)o).onAdClicked();
				break;
			}
			case 1: {
				((ViewabilityTracker)o).trackImpression();
				break;
			}
			case 2: {
				((VideoViewabilityTracker)o).trackFirstQuartile();
				break;
			}
			case 3: {
				((CookieSyncManager)o).sync();
				break;
			}
			case 4: {
				// Works on field d of the model behind b: stopSync is called first and
				// forceCookieSync second, both on that same object.
				final BrowserModel browserModel = ((com.smaato.sdk.core.browser.a_2)o).b;
				browserModel.d.stopSync();
				browserModel.d.forceCookieSync();
				break;
			}
			case 5: {
				DiNetworkLayer.m((DiRegistry)o);
				break;
			}
			case 6: {
				DiAdRepository.b((DiRegistry)o);
				break;
			}
			case 7: {
				// The only branch without a cast, so any object, including null, is passed
				// straight to FunctionUtils.a and no ClassCastException arises at this point.
				FunctionUtils.a(o);
				break;
			}
			// Same call as LoadConsumer.STATIC_IMAGE_HIDE_PROGRESS: showProgressIndicator with
			// false.
			case 8: {
				((StaticImageAdContentView)o).showProgressIndicator(false);
				break;
			}
			case 9: {
				((InterstitialAdPresenter)o).onCloseClicked();
				break;
			}
			case 10: {
				((ViewabilityTracker)o).stopTracking();
				break;
			}
			case 11: {
				((VideoEvents)o).bufferStart();
				break;
			}
			case 12: {
				((OMVideoViewabilityTracker)o).trackMidPoint();
				break;
			}
			case 13: {
				// Takes a BiConsumer rather than a callback object and hands it to the static
				// MraidJsMethods.f.
				MraidJsMethods.f((BiConsumer)o);
				break;
			}
			case 14: {
				MraidInteractor.k((MraidInteractor.Callback)o);
				break;
			}
			// Calls destroy on the web view itself, where the other RichMediaWebView branches in
			// these consumers act on a RichMediaWebView.Callback.
			case 15: {
				((RichMediaWebView)o).destroy();
				break;
			}
			case 16: {
				((InterstitialAdPresenter.Listener)o).onShowCloseButton();
				break;
			}
			case 17: {
				VideoModuleInterface.c0((DiRegistry)o);
				break;
			}
			case 18: {
				DiPlayerLayer.y((DiRegistry)o);
				break;
			}
			case 19: {
				DiPlayerLayer.d((DiRegistry)o);
				break;
			}
			case 20: {
				((VastVideoPlayer.EventListener)o).onAdClick();
				break;
			}
			case 21: {
				((com.smaato.sdk.video.vast.player.d_2.b_2)o).onVideoSkipped();
				break;
			}
			// Reached by code 22 and by codes without a case; unlike the default branches of the
			// other consumers, it casts to the Listener nested in VastElementPresenter rather than
			// to the presenter.
			default: {
				((VastElementPresenter.Listener)o).onRenderProcessGone();
				break;
			}
		}
	}
}
