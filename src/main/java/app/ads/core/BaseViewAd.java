/*
 * Shared base for ad objects rendered into a view. Its four constructor arguments go unchanged to
 * the superclass, the rendered view is kept in adView, and each subclass supplies its own width
 * and height. Teardown in p calls onDestroy on f when f is set, then drops adView.
 */
package app.ads.core;

import android.content.Context;
import android.view.View;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.i0_2;
import com.appodeal.ads.unified.UnifiedViewAd;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

/** Base for ad objects that are shown in a view. */
public abstract class BaseViewAd<
                AdRequestType extends AdNetworkBase,
                UnifiedAdType extends UnifiedViewAd,
                UnifiedAdParamsType extends UnifiedViewAdParams,
                UnifiedAdCallbackType extends UnifiedViewAdCallback>
        extends i0_2<AdRequestType, UnifiedAdType, UnifiedAdParamsType, UnifiedAdCallbackType> {

    /**
     * Null until a subclass assigns it, and reset to null by p.
     */
    public View adView;

    public BaseViewAd(
            AdRequestType adRequest,
            AdNetwork adNetwork,
            FavouriteInteractor favouriteInteractor,
            int slotId) {
        super(adRequest, adNetwork, favouriteInteractor, slotId);
    }

    @Override
    public void p() {
        if (f != null) {
            f.onDestroy();
        }
        adView = null;
    }

    /**
     * Both size methods are abstract, so each concrete format decides its own measurement from the
     * given Context.
     */
    public abstract int getWidth(Context context);

    public abstract int getHeight(Context context);
}
