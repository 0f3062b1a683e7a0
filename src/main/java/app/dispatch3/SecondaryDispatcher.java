/*
 * Lets one object fill thirteen callback interfaces, so a shared constant can be supplied wherever
 * any of them is expected. The sixteen VARIANT constants hold modes 0 to 15, but only apply and
 * createExtractors read mode. Every other method makes one fixed call or does nothing, whichever
 * instance it runs on. The apply method turns one untyped input into whatever its mode's delegate
 * returns, such as a request, an error Flow or a parsed Float. Inputs of the wrong type fail the
 * casts with ClassCastException.
 */
package app.dispatch3;

import com.criteo.publisher.cache.l_2;
import com.criteo.publisher.cache.n_2;
import com.criteo.publisher.cache.r_2;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.util.BiConsumer;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.pv;
import com.yandex.mobile.ads.impl.sc_2;

import actions.DefaultAction;

public final class SecondaryDispatcher implements r_2.a_2, q_2.a_2, EventDispatcher.Event, Id3Decoder.FramePredicate, MediaCodecUtil.ScoreProvider, CacheKeyFactory, Provider, Function1, Predicate, Action0, BiConsumer, CheckedFunction, pe_2 {
    public static final SecondaryDispatcher VARIANT_0 = new SecondaryDispatcher(0);
    public static final SecondaryDispatcher VARIANT_1 = new SecondaryDispatcher(1);
    public static final SecondaryDispatcher VARIANT_2 = new SecondaryDispatcher(2);
    public static final SecondaryDispatcher VARIANT_3 = new SecondaryDispatcher(3);
    public static final SecondaryDispatcher VARIANT_4 = new SecondaryDispatcher(4);
    public static final SecondaryDispatcher VARIANT_5 = new SecondaryDispatcher(5);
    public static final SecondaryDispatcher VARIANT_6 = new SecondaryDispatcher(6);
    public static final SecondaryDispatcher VARIANT_7 = new SecondaryDispatcher(7);
    public static final SecondaryDispatcher VARIANT_8 = new SecondaryDispatcher(8);
    public static final SecondaryDispatcher VARIANT_9 = new SecondaryDispatcher(9);
    public static final SecondaryDispatcher VARIANT_10 = new SecondaryDispatcher(10);
    public static final SecondaryDispatcher VARIANT_11 = new SecondaryDispatcher(11);
    public static final SecondaryDispatcher VARIANT_12 = new SecondaryDispatcher(12);
    public static final SecondaryDispatcher VARIANT_13 = new SecondaryDispatcher(13);
    public static final SecondaryDispatcher VARIANT_14 = new SecondaryDispatcher(14);
    public static final SecondaryDispatcher VARIANT_15 = new SecondaryDispatcher(15);
    // Selects which behaviour the switching methods provide.
    public final int mode;

    /**
     * Only modes 7, 9, 11 and 14 are named by a switch. Every other value, including the constants
     * VARIANT_0 to VARIANT_6, behaves as the default.
     */
    public SecondaryDispatcher(int i) {
        this.mode = i;
    }

    @Override // com.criteo.publisher.e0.r_2.a_2
    public void a(n_2.a_2 a_2Var) {
        l_2.c(a_2Var);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // All five ints go to Mp3Extractor.b unchanged and in the same order, so its result
        // decides which ID3 frames pass.
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public int getScore(Object obj) {
        // The argument must be a MediaCodecInfo. Here the score comes from MediaCodecUtil.a, while
        // TertiaryDispatcher scores the same type through MediaCodecUtil.b.
        return MediaCodecUtil.a((MediaCodecInfo) obj);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // The key is derived from the DataSpec alone, so two equal specs give the same key on
        // every instance.
        return CacheUtil.a(dataSpec);
    }

    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmKeysLoaded();
    }

    @Override // com.smaato.sdk.util.BiConsumer
    public void accept(Object obj, Object obj2) {
    }

    @Override // com.smaato.sdk.flow.Action0
    public void invoke() {
        // Only reads the shared action; the value is not used.
        Action0 action = DefaultAction.INSTANCE;
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object obj) {
        // The Boolean is passed on as it is, null included; only a non-Boolean argument fails
        // here.
        return BannerModuleInterface.m((Boolean) obj);
    }

    @Override
    public Object get() {
        // Same call for every mode, so any VARIANT gives the same provider result.
        return SmaatoSdkBase.f();
    }

    @Override // com.criteo.publisher.q_2.a_2
    public Object a() {
        // Each call returns a new instance; callers that need one shared object must keep the
        // first result themselves.
        return new com.criteo.publisher.h0.b_2();
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 7 expects a String, mode 9 a Throwable, mode 11 an Exception, and every other mode
        // a numeric String, so the input type must match the instance chosen.
        switch (this.mode) {
            case 7:
                return Request.get((String) obj);
            case 9:
                return BannerViewLoader.s((Throwable) obj);
            case 11:
                Throwable e = (Throwable) obj;
                // This is the same wrapping as PrimaryDispatcher.apply, except that the error is
                // tagged GENERIC instead of INVALID_RESPONSE. The result is an error Flow, not a
                // thrown exception.
                return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) e));
            default:
                // For example, "2.5" becomes Float 2.5 and " 3 " becomes 3.0, because parseFloat
                // trims spaces. "abc" throws NumberFormatException and null throws
                // NullPointerException.
                return Float.valueOf(Float.parseFloat((String) obj));
        }
    }

    @Override
    public final pa_2[] createExtractors() {
        // Mode 14 takes pv.c(); all other modes take sc_2.b().
        switch (this.mode) {
            case 14:
                return pv.c();
            default:
                return sc_2.b();
        }
    }
}
