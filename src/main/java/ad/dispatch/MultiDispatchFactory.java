/*
 * Bundles implementations of ten callback, factory and function interfaces from ad, media and
 * utility libraries into one class, so a single object can be passed wherever any of them is
 * expected. Fifteen shared constants carry kind values 0 to 14. Only a(), createExtractors(),
 * apply() and get() read kind; every other method behaves the same for every instance. No method
 * writes a field, so a given instance always takes the same branch and calls need no particular
 * order. Most methods hand their input to one static helper, constructor or listener call and
 * return its result as is.
 */
package ad.dispatch;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.yandex.mobile.ads.impl.ls_2;
import com.yandex.mobile.ads.impl.mm;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.qh_2;
import com.yandex.mobile.ads.impl.sn_2;

import actions.ActionHolder;

// Implements several single-method interfaces at once; kind chooses which body a shared method runs.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiDispatchFactory
    implements
        com.criteo.publisher.q_2.a_2,
        com.smaato.sdk.video.fi.CheckedFunction,
        com.smaato.sdk.inject.Provider,
        com.google.android.exoplayer2.extractor.ExtractorsFactory,
        ls_2.b_2,
        pe_2,
        Function1,
        com.smaato.sdk.core.network.NetworkRequest.Method.a_2,
        com.google.android.exoplayer2.util.EventDispatcher.Event,
        com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate {

    // Set once by the constructor and read only by the switching methods. Any value without its
    // own case, such as 3, -1 or 42, takes the default branch.
    public final int kind;

    // Each constant's kind equals its suffix. Cases exist only for 0, 5, 6, 8, 10 and 13, so every
    // other constant behaves exactly like the default paths.
    public static final MultiDispatchFactory VARIANT_0 = new MultiDispatchFactory(0);
    public static final MultiDispatchFactory VARIANT_1 = new MultiDispatchFactory(1);
    public static final MultiDispatchFactory VARIANT_2 = new MultiDispatchFactory(2);
    public static final MultiDispatchFactory VARIANT_3 = new MultiDispatchFactory(3);
    public static final MultiDispatchFactory VARIANT_4 = new MultiDispatchFactory(4);
    public static final MultiDispatchFactory VARIANT_5 = new MultiDispatchFactory(5);
    public static final MultiDispatchFactory VARIANT_6 = new MultiDispatchFactory(6);
    public static final MultiDispatchFactory VARIANT_7 = new MultiDispatchFactory(7);
    public static final MultiDispatchFactory VARIANT_8 = new MultiDispatchFactory(8);
    public static final MultiDispatchFactory VARIANT_9 = new MultiDispatchFactory(9);
    public static final MultiDispatchFactory VARIANT_10 = new MultiDispatchFactory(10);
    public static final MultiDispatchFactory VARIANT_11 = new MultiDispatchFactory(11);
    public static final MultiDispatchFactory VARIANT_12 = new MultiDispatchFactory(12);
    public static final MultiDispatchFactory VARIANT_13 = new MultiDispatchFactory(13);
    public static final MultiDispatchFactory VARIANT_14 = new MultiDispatchFactory(14);

    // Accepts any int, so kinds outside 0 to 14 are possible and fall to the default branches.
    public MultiDispatchFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 0 returns the result of the static q_2.x1(). Every other kind constructs a new e_2
        // on each call, so two calls on VARIANT_1 give two distinct objects.
        switch (kind) {
            case 0:
                return com.criteo.publisher.q_2.x1();
            default:
                return new com.criteo.publisher.advancednative.e_2();
        }
    }

    @Override
    public Extractor[] createExtractors_2() {
        return Mp4Extractor.a();
    }

    // Passes the five ints to Id3Decoder.a in the same order; kind plays no part in the result.
    @Override
    public boolean evaluate(int n, int o, int p, int q, int r) {
        return Id3Decoder.a(n, o, p, q, r);
    }

    @Override
    public final pa_2[] createExtractors() {
        // Only kind 13 takes the qh_2 list; kinds 0, 12 or 14 all fall through to sn_2.
        switch (kind) {
            case 13:
                return qh_2.c();
            default:
                return sn_2.b();
        }
    }

    @Override
    public void invokeListener(mm.a_2 listener) {
        listener.g();
    }

    // Casts without a check, so a target that is not a DefaultDrmSessionEventListener throws
    // ClassCastException.
    @Override
    public void sendTo(Object target) {
        ((DefaultDrmSessionEventListener) target).onDrmKeysRestored();
    }

    @Override
    public final Object apply(Object x) {
        // The expected argument type depends on kind. Kind 6 casts to Boolean, kinds 8 and 10 take
        // any object, and every other kind casts to String. A mismatched argument, such as an
        // Integer given to VARIANT_0, throws ClassCastException before any helper runs.
        switch (kind) {
            case 6:
                return LinkHandlerImpl.f((Boolean) x);
            case 8:
                {
                    // reads the shared action, then passes the value through unchanged
                    Action0 action = ActionHolder.ACTION;
                    return x;
                }
            case 10:
                return CheckedFunctionUtils.c(x);
            default:
                return RegistryXmlParser.c((String) x);
        }
    }

    @Override
    public final Object get() {
        // Kind 5 returns SmaatoSdkBase.h(); every other kind returns SdkSchedulers.c().
        switch (kind) {
            case 5:
                return SmaatoSdkBase.h();
            default:
                return SdkSchedulers.c();
        }
    }

    @Override
    public boolean a(byte[] data) {
        // The result depends only on the array reference passed in; kind is ignored.
        return com.smaato.sdk.core.util.Objects.isNull(data);
    }
}
