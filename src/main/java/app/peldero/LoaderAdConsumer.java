/*
 * Binds a BannerViewLoader so that each value passed to accept is handed to it. Kind 0 treats the
 * value as an AdPresenter for a static loader call. Any other kind treats the value as a
 * BannerViewLoader.d_2 and passes it to loadAd.
 */
package app.peldero;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LoaderAdConsumer implements Consumer {

    @NonNull
    public final BannerViewLoader loader;
    public final int kind;

    public LoaderAdConsumer(@NonNull final BannerViewLoader loader, int kind) {
        this.kind = kind;
        // Both branches store the same loader.
        switch (kind) {
            case 0:
                this.loader = loader;
                break;
            case 1:
            default:
                this.loader = loader;
                break;
        }
    }

    @Override
    public void accept(@NonNull Object value) {
        // The cast follows kind, so a value of the wrong type throws ClassCastException before the
        // loader is reached.
        switch (kind) {
            case 0:
                BannerViewLoader.n(this.loader, (AdPresenter) value);
                break;
            case 1:
            default:
                loader.loadAd(((BannerViewLoader.d_2)value));
                break;
        }
    }
}
