/*
 * Defers one of five operations on a BannerView, selected by kind, until run is called. Both the
 * view and the kind are fixed at construction.
 */
package app.peldero;

import com.smaato.sdk.banner.widget.BannerView;

public final class BannerViewRunnable implements Runnable {

    public final BannerView bannerView;
    public final int kind;

    public BannerViewRunnable(BannerView bannerView, int kind) {
        this.kind = kind;
        // All branches assign the same view, so construction does not depend on kind.
        switch (kind) {
            case 0:
                this.bannerView = bannerView;
                break;
            case 1:
                this.bannerView = bannerView;
                break;
            case 2:
                this.bannerView = bannerView;
                break;
            case 3:
                this.bannerView = bannerView;
                break;
            case 4:
            default:
                this.bannerView = bannerView;
                break;
        }
    }

    @Override
    public void run() {
        // Kinds 0 to 3 pass the view to static BannerView methods. Kind 4 and any unrecognised
        // kind remove all of the view's children instead.
        switch (kind) {
            case 0:
                BannerView.b(this.bannerView);
                break;
            case 1:
                BannerView.c(this.bannerView);
                break;
            case 2:
                BannerView.m(this.bannerView);
                break;
            case 3:
                BannerView.k(this.bannerView);
                break;
            case 4:
            default:
                this.bannerView.removeAllViews();
                break;
        }
    }
}
