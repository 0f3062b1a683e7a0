/*
 * Runnable that acts on the banner loader reached through owner.this$0, with its work chosen by
 * kind.
 */
package app.peldero;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.Objects;

public final class BannerReloadRunnable implements Runnable {

    public final int kind;

    public final BannerViewLoader.b_2 owner;

    public BannerReloadRunnable(final BannerViewLoader.b_2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Kind 0 reads bannerViewRef when run() executes, not at construction, so it acts on
        // whatever view the reference holds at that moment. Any other kind clears
        // clickPendingActionRef before it turns off auto reload.
        switch (kind) {
            case 0:
                Objects.onNotNull(owner.this$0.bannerViewRef.get(), SdkActionConsumer.BANNER_VIEW_ACTION);
                break;
            default:
                owner.this$0.clickPendingActionRef.set(null);
                owner.this$0.disableAutoReload();
                break;
        }
    }
}
