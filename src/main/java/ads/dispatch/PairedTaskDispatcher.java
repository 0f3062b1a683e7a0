/*
 * Packs a pair of objects into a Runnable, so that a two-argument action can be handed to whatever
 * runs Runnables later. Each constructor accepts one specific pair of types and records a code
 * from 0 to 11 alongside them. run switches on that code, casts both objects back to the types
 * that constructor took, and passes them to a static helper, or for codes 7 and 11 does the work
 * inline. The three fields are final, so a dispatcher always runs the same action on the same
 * pair.
 */
package ads.dispatch;

import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.image.ad.c_2;
import com.yandex.mobile.ads.impl.aah;
import com.yandex.mobile.ads.impl.md_2;
import com.yandex.mobile.ads.impl.nf_2;
import com.yandex.mobile.ads.impl.za_2;

import urlresolve.ResolveFailureHandler;

import app.peldero.TrackingConsumer;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.telegram.ui.Components.RLottieDrawable;
import org.telegram.ui.Components.RLottieImageView;

public final class PairedTaskDispatcher implements Runnable {

    /**
     * Case selector for run. Every constructor writes a different value from 0 to 11, which is
     * what makes the casts in the matching case line up with what was stored.
     */
    public final int taskType;
    /**
     * First object of the pair, stored as Object and cast back in run. For codes other than 7 and
     * 11 it is the first argument of the static helper; for 11 it is the view being updated.
     */
    public final Object target;
    /**
     * Second object of the pair. It is the helper's second argument, or in codes 7 and 11 the
     * reference read inline and the drawable to install.
     */
    public final Object argument;

    /**
     * Constructors differ only in parameter types and the code they record, so the compile-time
     * types of the two arguments choose which branch run takes. For example, a CriteoNativeLoader
     * with a CriteoNativeAd gives code 0 and ends up in CriteoNativeLoader.a.
     */
    public PairedTaskDispatcher(CriteoNativeLoader target, CriteoNativeAd argument) {
        this.taskType = 0;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(CopyOnWriteArrayList target, BasePlayer.ListenerInvocation argument) {
        this.taskType = 1;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(AudioRendererEventListener.EventDispatcher target, DecoderCounters argument) {
        this.taskType = 2;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(DownloadHelper target, DownloadHelper.Callback argument) {
        this.taskType = 3;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(AdsMediaSource.AdPrepareErrorListener target, IOException argument) {
        this.taskType = 4;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(EventDispatcher.HandlerAndListener target, EventDispatcher.Event argument) {
        this.taskType = 5;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(VideoRendererEventListener.EventDispatcher target, DecoderCounters argument) {
        this.taskType = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Code 7 pairs a resolve listener with an AtomicReference whose current value is read only
     * when run executes, not at construction.
     */
    public PairedTaskDispatcher(c_2.a.a target, AtomicReference argument) {
        this.taskType = 7;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(aah.a_2 target, md_2 argument) {
        this.taskType = 8;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(nf_2.a_2 target, md_2 argument) {
        this.taskType = 9;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(za_2.b_2 target, za_2.a_2 argument) {
        this.taskType = 10;
        this.target = target;
        this.argument = argument;
    }

    public PairedTaskDispatcher(RLottieImageView target, RLottieDrawable argument) {
        this.taskType = 11;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                CriteoNativeLoader.a((CriteoNativeLoader) target, (CriteoNativeAd) argument);
                break;
            case 1:
                ExoPlayerImpl.e((CopyOnWriteArrayList) target, (BasePlayer.ListenerInvocation) argument);
                break;
            case 2:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                break;
            case 3:
                DownloadHelper.d((DownloadHelper) target, (DownloadHelper.Callback) argument);
                break;
            case 4:
                AdsMediaSource.AdPrepareErrorListener.a((AdsMediaSource.AdPrepareErrorListener) target, (IOException) argument);
                break;
            case 5:
                EventDispatcher.HandlerAndListener.a((EventDispatcher.HandlerAndListener) target, (EventDispatcher.Event) argument);
                break;
            case 6:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                break;
            case 7:
                final c_2.a.a resolveListener = (c_2.a.a) target;
                final AtomicReference trackingUrlSupplierRefTask = (AtomicReference) argument;

                // Logs the invalid url through the error method of field a of the listener's
                // enclosing object. It then hands that object's g value, with a
                // ResolveFailureHandler built from this listener, to Objects.onNotNull.
                resolveListener.this$1.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                com.smaato.sdk.core.util.Objects.onNotNull(resolveListener.this$1.this$0.g.get(), new ResolveFailureHandler(resolveListener));
                // get is called here, so whatever the reference holds when the task runs is what
                // reaches TrackingConsumer.staticImageHideProgress.
                com.smaato.sdk.core.util.Objects.onNotNull(trackingUrlSupplierRefTask.get(), TrackingConsumer.staticImageHideProgress);

                break;
            case 8:
                aah.a_2.d((aah.a_2) target, (md_2) argument);
                break;
            case 9:
                nf_2.a_2.c((nf_2.a_2) target, (md_2) argument);
                break;
            case 10:
                za_2.b_2.a((za_2.b_2) target, (za_2.a_2) argument);
                break;
            case 11:
                final RLottieImageView rLottieImageViewTask = (RLottieImageView) target;
                final RLottieDrawable rLottieDrawableTask = (RLottieDrawable) argument;
                int classState = RLottieImageView.h;
                // setAnimation is called first, so the null check on a and the start call see the
                // state it leaves behind. d becomes true whenever a is non-null, but a is started
                // only if c is also true.
                rLottieImageViewTask.setAnimation(rLottieDrawableTask);
                if (rLottieImageViewTask.a != null) {
                    rLottieImageViewTask.d = true;
                    if (rLottieImageViewTask.c) {
                        rLottieImageViewTask.a.start();
                    }
                }
                break;
            default:
                /* no-op */
                break;
        }
    }
}
