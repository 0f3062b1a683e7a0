/*
 * Bundles many one-step callbacks into a single Consumer class: each public constant carries an
 * int action code, and accept switches on that code, casts its argument to the type that branch
 * expects and acts on it. A branch either calls a method on the argument or hands it to a static
 * helper of another class. A caller passes a constant wherever a Consumer is wanted, and the
 * object later given to accept must suit that constant's branch, or the cast throws
 * ClassCastException. The code is the only state an instance holds, so one constant can serve any
 * number of calls.
 */
package app.peldero;

import android.content.ClipData;
import android.webkit.CookieSyncManager;
import android.widget.ImageButton;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class BrowserConsumer implements Consumer {
	
	/**
	 * Only the code passed to the constructor decides the branch, and the constant's name is just
	 * a label; for example, STOP_VIEWABILITY_TRACKING passes 1 and so reaches the stopTracking
	 * call.
	 */
	public static final BrowserConsumer RELEASE_AD_PRESENTER_CALLBACK = new BrowserConsumer(0);
	public static final BrowserConsumer STOP_VIEWABILITY_TRACKING = new BrowserConsumer(1);
	public static final BrowserConsumer TRACK_PLAYER_STATE_CHANGE = new BrowserConsumer(2);
	public static final BrowserConsumer BROWSER_CALLBACK_RENDER_GONE = new BrowserConsumer(3);
	public static final BrowserConsumer COPY_LINK_TO_CLIPBOARD = new BrowserConsumer(5);
	public static final BrowserConsumer DATA_COLLECTOR_LAYER_REGISTER = new BrowserConsumer(6);
	public static final BrowserConsumer SHOW_CLOSE_IMAGE_BUTTON = new BrowserConsumer(7);
	public static final BrowserConsumer TRACK_IMPRESSION = new BrowserConsumer(8);
	public static final BrowserConsumer AD_SESSION_START = new BrowserConsumer(9);
	public static final BrowserConsumer OM_VIDEO_TRACK_PAUSED = new BrowserConsumer(10);
	public static final BrowserConsumer VISIBILITY_HAPPEN = new BrowserConsumer(11);
	public static final BrowserConsumer MRAID_NOTIFY_CALLBACK = new BrowserConsumer(12);
	public static final BrowserConsumer MRAID_VISIBILITY_PARAMS_CHECK = new BrowserConsumer(13);
	public static final BrowserConsumer RICH_MEDIA_WEB_VIEW_LOADED = new BrowserConsumer(14);
	public static final BrowserConsumer DI_PLAYER_LAYER_REGISTER_MAIN = new BrowserConsumer(15);
	public static final BrowserConsumer VAST_MUTE = new BrowserConsumer(16);
	public static final BrowserConsumer VAST_VIDEO_IMPRESSION = new BrowserConsumer(17);
	public static final BrowserConsumer VAST_ELEMENT_CONFIGURATION_CHANGED = new BrowserConsumer(18);
	/**
	 * Final and set once, so a given instance takes the same branch on every accept call.
	 */
	public final int action;
	
	/**
	 * The constructor is public and takes any int; a code with no case of its own, such as 19 or
	 * -1, falls to the default branch.
	 */
	public BrowserConsumer(final int n) {
		this.action = n;
	}
	
	/**
	 * A null argument in a branch that calls a method on it throws NullPointerException, because
	 * casting null succeeds and the call then has no receiver.
	 */
	@Override
	public final void accept(final Object o) {
		switch (this.action) {
			case 0: {
				((AdPresenter)o).release();
				break;
			}
			case 1: {
				((ViewabilityTracker)o).stopTracking();
				break;
			}
			case 2: {
				((VideoViewabilityTracker)o).trackPlayerStateChange();
				break;
			}
			case 3: {
				((BrowserModel.Callback)o).onRenderProcessGone();
				break;
			}
			case 4: {
				((CookieSyncManager)o).startSync();
				break;
			}
			case 5: {
				// Builds a plain-text clip with a null label from field h of the model reached
				// through b, sets it on e with setPrimaryClip, then logs a debug line through a.
				final com.smaato.sdk.core.browser.a_2 browser = (com.smaato.sdk.core.browser.a_2)o;
				final BrowserModel browserModel = browser.b;
				// The null check only writes an error through the model's field a and does not
				// return, so the copy below runs with h either way.
				if (browserModel.h == null) {
					browserModel.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
				}
				browser.e.setPrimaryClip(ClipData.newPlainText(null, browserModel.h));
				browser.a.debug(LogDomain.BROWSER, "Link copied");
				break;
			}
			case 6: {
				DiDataCollectorLayer.g((DiRegistry)o);
				break;
			}
			case 7: {
				final ImageButton imageButton = (ImageButton)o;
				// The static field is read but its value is not used.
				final int ignored = InterstitialAdActivity$a.b;
				// 0 equals View.VISIBLE, so the button is shown.
				imageButton.setVisibility(0);
				break;
			}
			case 8: {
				((ViewabilityTracker)o).trackImpression();
				break;
			}
			case 9: {
				((AdSession)o).start();
				break;
			}
			case 10: {
				((OMVideoViewabilityTracker)o).trackPaused();
				break;
			}
			case 11: {
				((VisibilityTrackerListener)o).onVisibilityHappen();
				break;
			}
			case 12: {
				MraidInteractor.o((MraidInteractor.Callback)o);
				break;
			}
			case 13: {
				((MraidInteractor.Callback)o).processVisibilityParamsCheck();
				break;
			}
			case 14: {
				((RichMediaWebView.Callback)o).onWebViewLoaded();
				break;
			}
			case 15: {
				DiPlayerLayer.e((DiRegistry)o);
				break;
			}
			case 16: {
				((VastVideoPlayer.EventListener)o).onMute();
				break;
			}
			case 17: {
				((com.smaato.sdk.video.vast.player.d_2.b_2)o).onVideoImpression();
				break;
			}
			// Reached by code 18 and by every code that has no case above.
			default: {
				((VastElementPresenter)o).onConfigurationChanged();
				break;
			}
		}
	}
}
