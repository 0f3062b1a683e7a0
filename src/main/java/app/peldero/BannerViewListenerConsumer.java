/*
 * Wraps a fixed BannerView so that each event listener passed to accept goes to one of four static
 * BannerView methods, chosen by kind. The call gets both the view and the listener.
 */
package app.peldero;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewListenerConsumer implements Consumer<BannerView.EventListener> {

    public final int kind;
    @NonNull
    public final BannerView bannerView;

    public BannerViewListenerConsumer(@NonNull final BannerView bannerView, int kind) {
        this.kind = kind;
        this.bannerView = bannerView;
    }

    @Override
    public void accept(@NonNull final BannerView.EventListener listener) {
        // Kinds 0, 1 and 2 have their own branches. Kind 3 or any other value falls to the default
        // call to e.
        switch (kind) {
            case 0:
                BannerView.d(bannerView, listener);
                break;
            case 1:
                BannerView.h(bannerView, listener);
                break;
            case 2:
                BannerView.i(bannerView, listener);
                break;
            default:
                BannerView.e(bannerView, listener);
                break;
        }
    }
}
