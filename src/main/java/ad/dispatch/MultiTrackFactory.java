/*
 * Bundles implementations of ten library interfaces into one class, so a single object can be
 * passed wherever any of them is expected. Twelve shared constants carry kind values 0 to 11.
 * get(), sendTo() and apply() switch on kind; the other methods behave the same for every
 * instance. sendTo() casts its target to a different type depending on kind, so the instance used
 * for an event must match the listener it is given.
 */
package ad.dispatch;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.qh_2;
import com.yandex.mobile.ads.impl.sr_2;
import com.yandex.mobile.ads.impl.su;
import com.yandex.mobile.ads.impl.tq_2;
import com.yandex.mobile.ads.impl.za_2;

// Implements several single-method interfaces at once; kind chooses which body a shared method runs.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiTrackFactory
    implements
        com.criteo.publisher.q_2.a_2,
        com.smaato.sdk.video.fi.CheckedFunction,
        com.smaato.sdk.inject.Provider,
        su.f_2,
        ExtractorsFactory,
        za_2.a_2,
        tq_2.a_2,
        com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener,
        com.google.android.exoplayer2.util.EventDispatcher.Event,
        com.smaato.sdk.flow.Function1 {

    // Kinds 1, 4, 5 and 6 have their own cases in some method. Any other value takes every default
    // branch.
    public final int kind;

    public static final MultiTrackFactory VARIANT_0 = new MultiTrackFactory(0);
    public static final MultiTrackFactory VARIANT_1 = new MultiTrackFactory(1);
    public static final MultiTrackFactory VARIANT_2 = new MultiTrackFactory(2);
    public static final MultiTrackFactory VARIANT_3 = new MultiTrackFactory(3);
    public static final MultiTrackFactory VARIANT_4 = new MultiTrackFactory(4);
    public static final MultiTrackFactory VARIANT_5 = new MultiTrackFactory(5);
    public static final MultiTrackFactory VARIANT_6 = new MultiTrackFactory(6);
    public static final MultiTrackFactory VARIANT_7 = new MultiTrackFactory(7);
    public static final MultiTrackFactory VARIANT_8 = new MultiTrackFactory(8);
    public static final MultiTrackFactory VARIANT_9 = new MultiTrackFactory(9);
    public static final MultiTrackFactory VARIANT_10 = new MultiTrackFactory(10);
    public static final MultiTrackFactory VARIANT_11 = new MultiTrackFactory(11);

    public MultiTrackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Constructs a new d_2 for each call.
        return new com.criteo.publisher.context.d_2();
    }

    @Override
    public final Object get() {
        // Kind 4 calls SmaatoSdkBase.l(). Kind 6 asks the ActivityProvider for its current
        // activity at call time, so the result can differ between calls. Every other kind returns
        // SdkSchedulers.b().
        switch (kind) {
            case 4:
                return SmaatoSdkBase.l();
            case 6:
                return ActivityProvider.get().getCurrentActivity();
            default:
                return SdkSchedulers.b();
        }
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Runs the same static call however the selections changed, and whatever the kind.
        com.google.android.exoplayer2.offline.DownloadHelper.b();
    }

    @Override
    public Extractor[] createExtractors_2() {
        return OggExtractor.a();
    }

    @Override
    public int getScore(Object n) {
        // Casts to sr_2 before scoring, so any other argument type throws ClassCastException.
        return su.e((sr_2) n);
    }

    @Override
    public final void sendTo(Object target) {
        // Only kind 1 treats the target as a DefaultDrmSessionEventListener; every other kind
        // casts it to oh_2. Handing a DRM listener to VARIANT_0, for example, therefore throws
        // ClassCastException.
        switch (kind) {
            case 1:
                ((DefaultDrmSessionEventListener) target).onDrmSessionAcquired();
                return;
            default:
                ((oh_2) target).j();
                return;
        }
    }

    @Override
    public final Object apply(Object x) {
        // Kind 5 expects a Throwable and every other kind expects a String. The cast runs before
        // the helper, so a mismatched argument throws ClassCastException.
        switch (kind) {
            case 5:
                return LinkHandlerImpl.d((Throwable) x);
            default:
                return RegistryXmlParser.b((String) x);
        }
    }

    @Override
    public boolean evaluate(int n, int o, int p, int q, int r) {
        // Passes the five ints to qh_2.d unchanged and in order.
        return qh_2.d(n, o, p, q, r);
    }
}
