/*
 * Pairs a boolean captured at construction with a kind that picks one of seven actions. accept
 * casts its argument to the type for that kind and hands it the flag. The actions cover banner
 * loading, DI registration, browser views, network state callbacks, the video mute icon and a
 * video player event listener.
 */
package app.peldero;

import android.view.View;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class FlagConsumer implements Consumer {

    public final boolean flag;
    public final int kind;

    public FlagConsumer(boolean flag, int kind) {
        this.kind = kind;
        // Every branch assigns the same flag, so the switch does not change what is stored.
        switch (kind) {
            case 0:
                this.flag = flag;
                break;
            case 1:
                this.flag = flag;
                break;
            case 2:
                this.flag = flag;
                break;
            case 3:
                this.flag = flag;
                break;
            case 4:
                this.flag = flag;
                break;
            case 5:
                this.flag = flag;
                break;
            case 6:
            default:
                this.flag = flag;
                break;
        }
    }

    @Override
    public void accept(@NonNull final Object self) {
        // Kinds 0 to 4 pass the flag and the argument to static SDK methods. Kind 5 calls a method
        // on the argument. Kind 6 and any other value go to the default branch.
        switch (kind) {
            case 0:
                BannerView.j((boolean)flag, (BannerViewLoader) self);
                break;
            case 1:
                DiAdLayer.g((boolean)flag, (DiRegistry)self);
                break;
            case 2:
                SmaatoSdkBrowserActivity.f((boolean)flag, (View) self);
                break;
            case 3:
                SmaatoSdkBrowserActivity.d((boolean)flag, (View)self);
                break;
            case 4:
                NetworkStateMonitor.a((boolean)flag, (NetworkStateMonitor.Callback) self);
                break;
            case 5:
                ((VideoPlayerView)self).changeMuteIcon((boolean)flag);
                break;
            default:
                final com.smaato.sdk.video.vast.player.d_2.b_2 videoPlayerEventListener =
                        (com.smaato.sdk.video.vast.player.d_2.b_2) self;
                // The flag picks which of the listener's two methods runs: true calls a, and false
                // calls c.
                if (flag) {
                    videoPlayerEventListener.a();
                } else {
                    videoPlayerEventListener.c();
                }
                break;
        }


    }
}
