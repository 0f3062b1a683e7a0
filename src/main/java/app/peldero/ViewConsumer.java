/*
 * Carries view, player and lifecycle reactions as Consumer instances keyed by an int action code.
 * On each call, accept casts its argument according to that code and then calls a method on it or
 * passes it to a static method elsewhere. Because the code is the only state, a single constant
 * can be reused for every matching event. Each call must still supply an object of the type its
 * branch casts to, or ClassCastException follows.
 */
package app.peldero;

import android.webkit.CookieSyncManager;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ViewConsumer implements Consumer {
	
	/**
	 * Code 0 has the same effect as BrowserConsumer.RELEASE_AD_PRESENTER_CALLBACK, because both
	 * call release on an AdPresenter.
	 */
	public static final ViewConsumer RELEASE_AD_PRESENTER = new ViewConsumer(0);
	public static final ViewConsumer BANNER_AD_FAILED_TO_LOAD = new ViewConsumer(1);
	public static final ViewConsumer TRACK_VIEWABILITY_COMPLETED = new ViewConsumer(2);
	public static final ViewConsumer CLOSE_BROWSER = new ViewConsumer(3);
	public static final ViewConsumer RELOAD_BROWSER = new ViewConsumer(5);
	public static final ViewConsumer ONE_TIME_ACTION_DO = new ViewConsumer(6);
	public static final ViewConsumer SHOW_INTERSTITIAL_AD = new ViewConsumer(7);
	public static final ViewConsumer VIDEO_SKIPPED = new ViewConsumer(8);
	public static final ViewConsumer VIDEO_FIRST_QUARTILE = new ViewConsumer(9);
	public static final ViewConsumer OM_VIDEO_CLICKED = new ViewConsumer(10);
	public static final ViewConsumer REWARDED_AD_DESTROY = new ViewConsumer(11);
	public static final ViewConsumer MRAID_RESTORE_ORIENTATION = new ViewConsumer(12);
	public static final ViewConsumer MRAID_RESTORE_ORIENTATION_STATIC = new ViewConsumer(13);
	public static final ViewConsumer RICH_MEDIA_WEB_VIEW_ERROR = new ViewConsumer(14);
	public static final ViewConsumer VAST_PARSE_ERROR = new ViewConsumer(15);
	public static final ViewConsumer DI_PLAYER_LAYER_REGISTER = new ViewConsumer(16);
	public static final ViewConsumer VAST_PLAYER_RESUMED = new ViewConsumer(17);
	public static final ViewConsumer VAST_VIDEO_COMPLETED = new ViewConsumer(18);
	public static final ViewConsumer DI_MACROS_REGISTER = new ViewConsumer(19);
	public static final ViewConsumer VAST_ELEMENT_CONTENT_STARTED = new ViewConsumer(20);
	/**
	 * Read by accept on every call and never changed after construction.
	 */
	public final int action;
	
	/**
	 * Public and unchecked, so a negative code also falls to the default branch.
	 */
	public ViewConsumer(final int n) {
		this.action = n;
	}
	
	@Override
	public final void accept(final Object o) {
		switch (this.action) {
			case 0: {
				((AdPresenter)o).release();
				break;
			}
			// The error value is fixed to BannerError.AD_UNLOADED; the argument supplies only the
			// view.
			case 1: {
				((BannerView)o).onAdFailedToLoad(BannerError.AD_UNLOADED);
				break;
			}
			case 2: {
				((VideoViewabilityTracker)o).trackCompleted();
				break;
			}
			case 3: {
				((BrowserView)o).closeBrowser();
				break;
			}
			case 4: {
				((CookieSyncManager)o).stopSync();
				break;
			}
			case 5: {
				// Follows the same path as LoadConsumer's goBack branch, with field e of the model
				// behind b checked through Objects.requireNonNull, but calls reload instead.
				Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2)o).b.e).reload();
				break;
			}
			case 6: {
				((OneTimeAction.Listener)o).doAction();
				break;
			}
			case 7: {
				((SMAInterstitialNetworkEvent)o).showAd();
				break;
			}
			case 8: {
				((VideoEvents)o).skipped();
				break;
			}
			case 9: {
				((VideoEvents)o).firstQuartile();
				break;
			}
			case 10: {
				((OMVideoViewabilityTracker)o).trackVideoClicked();
				break;
			}
			case 11: {
				((SMARewardedNetworkEvent)o).onDestroy();
				break;
			}
			case 12: {
				((MraidInteractor.Callback)o).processRestoreOriginalOrientation();
				break;
			}
			case 13: {
				// Code 12 calls processRestoreOriginalOrientation on the callback itself, while
				// code 13 passes the same callback type to the static MraidInteractor.r.
				MraidInteractor.r((MraidInteractor.Callback)o);
				break;
			}
			case 14: {
				((RichMediaWebView.Callback)o).onError();
				break;
			}
			case 15: {
				// Unlike LoadConsumer.VAST_PARSE_ERROR_IGNORE, which only casts, this branch
				// passes the ParseError to the static AdParser.c.
				AdParser.c((ParseError)o);
				break;
			}
			case 16: {
				DiPlayerLayer.h((DiRegistry)o);
				break;
			}
			case 17: {
				((VastVideoPlayer.EventListener)o).onResumed();
				break;
			}
			case 18: {
				((com.smaato.sdk.video.vast.player.d_2.b_2)o).onVideoCompleted();
				break;
			}
			case 19: {
				// The DiRegistry goes to a static DiMacros method, just as code 16 passes it to
				// DiPlayerLayer.
				DiMacros.q((DiRegistry)o);
				break;
			}
			// Code 20 and every code above it land here.
			default: {
				((VastElementPresenter)o).onContentStartedToLoad();
				break;
			}
		}
	}
}
