/*
 * Routes calls made through the SDK's supplier, action and function interfaces to static helpers
 * of BannerViewLoader, always passing the loader this instance holds. One instance serves all
 * three interfaces. get() and invoke() each map the kind to a helper in their own way, and apply()
 * ignores the kind. A caller must therefore give a kind that fits the interface it actually calls.
 */
package app.peldero;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;

/**
 * Adapter binding static {@link BannerViewLoader} helpers to the
 * {@code NullableSupplier} / {@code Action1} / {@code Function1} contracts.
 * The {@link #kind} value selects which helper is called.
 */
public final class BannerLoaderBinding implements NullableSupplier<Object>, Action1<Object>, Function1<Object, Object> {

    public final int kind;

    public final BannerViewLoader loader;

    public BannerLoaderBinding(final BannerViewLoader loader, final int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public Object get() {
        // Only kinds 0, 1 and 2 have their own helper here. Every other value, including 3 and the
        // 4 to 7 that invoke() uses, falls through to v.
        switch (kind) {
            case 0:
                return BannerViewLoader.j(loader);
            case 1:
                return BannerViewLoader.h(loader);
            case 2:
                return BannerViewLoader.l(loader);
            default:
                return BannerViewLoader.v(loader);
        }
    }

    @Override
    public void invoke(final Object param) {
        // Kinds 4 to 7 each pick a helper. Any other kind, such as 0 or 3, sends param to p as an
        // AdRequest. For example, kind 5 passes param to b as a Throwable. A param of the wrong
        // type throws ClassCastException at the cast.
        switch (kind) {
            case 4:
                BannerViewLoader.q(loader, (AdPresenter) param);
                break;
            case 5:
                BannerViewLoader.b(loader, (Throwable) param);
                break;
            case 6:
                BannerViewLoader.C(loader, (Throwable) param);
                break;
            case 7:
                BannerViewLoader.z(loader, (Throwable) param);
                break;
            default:
                BannerViewLoader.p(loader, (AdRequest) param);
                break;
        }
    }

    @Override
    public Object apply(final Object param) {
        // Every kind reaches x, and param must be a Pair or the cast throws.
        return BannerViewLoader.x(loader, (Pair) param);
    }
}
