/*
 * Defers one of seven operations on a BannerViewLoader, chosen by kind, until run is called, in a
 * form that fits wherever a Runnable is expected.
 */
package app.peldero;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerViewLoaderRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int kind;

    public BannerViewLoaderRunnable(BannerViewLoader loader, int kind) {
        this.kind = kind;
        // Every branch stores the same loader. The switch only ensures the final field is assigned
        // on each path, and kind has no effect on construction.
        switch (kind) {
            case 0:
                this.loader = loader;
                break;
            case 1:
                this.loader = loader;
                break;
            case 2:
                this.loader = loader;
                break;
            case 3:
                this.loader = loader;
                break;
            case 4:
                this.loader = loader;
                break;
            case 5:
                this.loader = loader;
                break;
            case 6:
            default:
                this.loader = loader;
                break;
        }
    }

    @Override
    public void run() {
        // Kinds 2 and 6 call destroy and disableAutoReload directly. The others pass the loader to
        // static BannerViewLoader methods. Any kind outside 0 to 5 behaves like 6 and disables
        // auto-reload.
        switch (kind) {
            case 0:
                BannerViewLoader.a(loader);
                break;
            case 1:
                BannerViewLoader.B(loader);
                break;
            case 2:
                loader.destroy();
                break;
            case 3:
                BannerViewLoader.d(loader);
                break;
            case 4:
                BannerViewLoader.w(loader);
                break;
            case 5:
                BannerViewLoader.i(loader);
                break;
            case 6:
            default:
                loader.disableAutoReload();
                break;
        }
    }
}
