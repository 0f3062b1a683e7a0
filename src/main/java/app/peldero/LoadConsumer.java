/*
 * Dispatches load, playback and lifecycle steps through one Consumer type: every constant wraps an
 * int code, and accept uses that code to cast its single argument and act on it. Some branches
 * invoke a method on the argument itself, such as starting an ad session or notifying a VAST
 * player listener. Others hand the argument to a static method of another class, as the DiRegistry
 * branches do. Each constant must receive an object of the type its branch casts to, or a
 * ClassCastException is thrown.
 */
package app.peldero;

import android.widget.ProgressBar;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class LoadConsumer implements Consumer {
	
	/**
	 * Codes run from 0 to 26 with no gaps, one constant per case; the branch is chosen by the
	 * number alone, not by the name.
	 */
	public static final LoadConsumer BANNER_AD_LOADED = new LoadConsumer(0);
	public static final LoadConsumer AD_LOADER_LOAD = new LoadConsumer(1);
	public static final LoadConsumer TRACK_VIEWABILITY_SKIPPED = new LoadConsumer(2);
	public static final LoadConsumer BROWSER_LAYER_REGISTER = new LoadConsumer(3);
	public static final LoadConsumer BROWSER_ACTIVITY_SHOW_PROGRESS = new LoadConsumer(4);
	public static final LoadConsumer BROWSER_GO_BACK = new LoadConsumer(5);
	public static final LoadConsumer RESOURCE_LOADER_REGISTER = new LoadConsumer(6);
	public static final LoadConsumer LEAK_PROTECTION_REGISTER = new LoadConsumer(7);
	public static final LoadConsumer STATIC_IMAGE_HIDE_PROGRESS = new LoadConsumer(8);
	public static final LoadConsumer INTERSTITIAL_AD_DESTROY = new LoadConsumer(9);
	public static final LoadConsumer OM_VIDEO_TRACKER_REGISTER = new LoadConsumer(10);
	public static final LoadConsumer VIDEO_THIRD_QUARTILE = new LoadConsumer(11);
	public static final LoadConsumer OM_BUFFER_FINISH = new LoadConsumer(12);
	public static final LoadConsumer AD_SESSION_START = new LoadConsumer(13);
	public static final LoadConsumer REWARDED_AD_SHOW = new LoadConsumer(14);
	public static final LoadConsumer REWARDED_AD_CLOSE_CLICKED = new LoadConsumer(15);
	public static final LoadConsumer ORIENTATION_CHANGE = new LoadConsumer(16);
	public static final LoadConsumer RICH_MEDIA_MODULE_REGISTER = new LoadConsumer(17);
	public static final LoadConsumer MRAID_PROCESS_COLLAPSE = new LoadConsumer(18);
	public static final LoadConsumer MRAID_INIT_CALLBACK = new LoadConsumer(19);
	public static final LoadConsumer RICH_MEDIA_WEB_VIEW_RENDER_GONE = new LoadConsumer(20);
	public static final LoadConsumer VIDEO_MODULE_REGISTER = new LoadConsumer(21);
	public static final LoadConsumer VAST_PARSE_ERROR_IGNORE = new LoadConsumer(22);
	public static final LoadConsumer VAST_COMPANION_SHOWN = new LoadConsumer(23);
	public static final LoadConsumer VAST_PLAYER_COMPLETE = new LoadConsumer(24);
	public static final LoadConsumer VAST_PLAYER_STOP = new LoadConsumer(25);
	public static final LoadConsumer VAST_ELEMENT_DETACH = new LoadConsumer(26);
	/**
	 * Fixed at construction; accept reads it on each call to choose the branch.
	 */
	public final int action;
	
	/**
	 * Public, so any int is accepted, including codes that no constant here uses.
	 */
	public LoadConsumer(final int n) {
		this.action = n;
	}
	
	@Override
	public final void accept(final Object o) {
		switch (this.action) {
			case 0: {
				((BannerView)o).onAdLoaded();
				break;
			}
			case 1: {
				AdLoader.a((AdLoader.d_2)o);
				break;
			}
			case 2: {
				((VideoViewabilityTracker)o).trackSkipped();
				break;
			}
			case 3: {
				// This branch and codes 6, 7, 17 and 21 each pass a DiRegistry to a static method
				// of another class rather than calling a method on the registry.
				DiBrowserLayer.d((DiRegistry)o);
				break;
			}
			case 4: {
				// The ProgressBar is not changed here directly; it goes to a static method of
				// SmaatoSdkBrowserActivity.
				SmaatoSdkBrowserActivity.i((ProgressBar)o);
				break;
			}
			case 5: {
				// Reads field e from the model reached through field b, passes it through
				// Objects.requireNonNull and calls goBack on what that returns.
				Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2)o).b.e).goBack();
				break;
			}
			case 6: {
				DiResourceLoaderLayer.b((DiRegistry)o);
				break;
			}
			case 7: {
				DiLeakProtection.a((DiRegistry)o);
				break;
			}
			case 8: {
				((StaticImageAdContentView)o).showProgressIndicator(false);
				break;
			}
			case 9: {
				((SMAInterstitialNetworkEvent)o).onDestroy();
				break;
			}
			case 10: {
				// Unlike code 11, which calls thirdQuartile on the VideoEvents argument, this
				// branch gives the argument to a static method of OMVideoViewabilityTracker.
				OMVideoViewabilityTracker.g((VideoEvents)o);
				break;
			}
			case 11: {
				((VideoEvents)o).thirdQuartile();
				break;
			}
			case 12: {
				((OMVideoViewabilityTracker)o).trackBufferFinish();
				break;
			}
			// Has the same effect as BrowserConsumer.AD_SESSION_START, which also calls start on
			// an AdSession, so either constant can be used.
			case 13: {
				((AdSession)o).start();
				break;
			}
			case 14: {
				((SMARewardedNetworkEvent)o).showAd();
				break;
			}
			case 15: {
				((RewardedAdPresenter)o).onCloseClicked();
				break;
			}
			case 16: {
				((OrientationChangeWatcher.Listener)o).onOrientationChange();
				break;
			}
			case 17: {
				RichMediaModuleInterface.n((DiRegistry)o);
				break;
			}
			case 18: {
				((MraidInteractor.Callback)o).processCollapse();
				break;
			}
			case 19: {
				// Codes 18 and 19 take the same callback type, but 18 calls processCollapse on it
				// while 19 passes it to a static MraidInteractor method.
				MraidInteractor.H((MraidInteractor.Callback)o);
				break;
			}
			case 20: {
				((RichMediaWebView.Callback)o).onRenderProcessGone();
				break;
			}
			case 21: {
				VideoModuleInterface.X((DiRegistry)o);
				break;
			}
			case 22: {
				// The parse error is only cast and otherwise ignored.
				ParseError parseError = (ParseError)o;
				break;
			}
			case 23: {
				((VastVideoPlayer.EventListener)o).onCompanionShown();
				break;
			}
			case 24: {
				((VastVideoPlayer.EventListener)o).onComplete();
				break;
			}
			case 25: {
				((com.smaato.sdk.video.vast.player.d_2.b_2)o).d();
				break;
			}
			// Code 26 lands here, as do negative codes and codes above 26, each casting to
			// VastElementPresenter and calling detachView.
			default: {
				((VastElementPresenter)o).detachView();
				break;
			}
		}
	}
}
