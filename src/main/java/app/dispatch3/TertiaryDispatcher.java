/*
 * Lets one object fill eleven callback interfaces, so a shared constant can be supplied wherever
 * any of them is expected. The fourteen VARIANT constants hold modes 0 to 13, but only get, apply
 * and createExtractors read mode. Each of these picks a delegate for the modes it names and a
 * fallback for every other mode, while the remaining methods act the same on every instance. Here
 * sendTo reports a released DRM session, while PrimaryDispatcher and SecondaryDispatcher report
 * keys restored and loaded.
 */
package app.dispatch3;

import com.criteo.publisher.e0.l_2$f;
import com.criteo.publisher.cache.n_2;
import com.criteo.publisher.cache.r_2;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.qc_2;
import com.yandex.mobile.ads.impl.sj_2;

import actions.DefaultAction;

public final class TertiaryDispatcher implements r_2.a_2, q_2.a_2, EventDispatcher.Event, ExtractorsFactory, MediaCodecUtil.ScoreProvider, Provider, Function1, NetworkRequest.Method.a_2, Action1, CheckedFunction, pe_2 {
    public static final TertiaryDispatcher VARIANT_0 = new TertiaryDispatcher(0);
    public static final TertiaryDispatcher VARIANT_1 = new TertiaryDispatcher(1);
    public static final TertiaryDispatcher VARIANT_2 = new TertiaryDispatcher(2);
    public static final TertiaryDispatcher VARIANT_3 = new TertiaryDispatcher(3);
    public static final TertiaryDispatcher VARIANT_4 = new TertiaryDispatcher(4);
    public static final TertiaryDispatcher VARIANT_5 = new TertiaryDispatcher(5);
    public static final TertiaryDispatcher VARIANT_6 = new TertiaryDispatcher(6);
    public static final TertiaryDispatcher VARIANT_7 = new TertiaryDispatcher(7);
    public static final TertiaryDispatcher VARIANT_8 = new TertiaryDispatcher(8);
    public static final TertiaryDispatcher VARIANT_9 = new TertiaryDispatcher(9);
    public static final TertiaryDispatcher VARIANT_10 = new TertiaryDispatcher(10);
    public static final TertiaryDispatcher VARIANT_11 = new TertiaryDispatcher(11);
    public static final TertiaryDispatcher VARIANT_12 = new TertiaryDispatcher(12);
    public static final TertiaryDispatcher VARIANT_13 = new TertiaryDispatcher(13);
    // Selects which behaviour the switching methods provide.
    public final int mode;

    /**
     * Modes 5, 6, 9 and 12 are the only values a switch names. Anything else, negative or out of
     * range, gets each switch's default result.
     */
    public TertiaryDispatcher(int i) {
        this.mode = i;
    }

    @Override // com.criteo.publisher.e0.r_2.a_2
    public void a(n_2.a_2 a_2Var) {
        l_2$f.b(a_2Var);
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public int getScore(Object obj) {
        // The argument must be a MediaCodecInfo. The score comes from MediaCodecUtil.b, unlike
        // SecondaryDispatcher, which uses MediaCodecUtil.a.
        return MediaCodecUtil.b((MediaCodecInfo) obj);
    }

    @Override // com.smaato.sdk.core.network.NetworkRequest.Method.a_2
    public boolean a(byte[] bArr) {
        // The byte array goes to NetworkRequest.Method.b unchanged, and its boolean answer is
        // returned as it is.
        return NetworkRequest.Method.b(bArr);
    }

    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmSessionReleased();
    }

    @Override // com.smaato.sdk.flow.Action1
    public void invoke(Object obj) {
        // Only reads the shared action; the value is not used.
        Action0 action = DefaultAction.INSTANCE;
    }

    @Override // com.criteo.publisher.q_2.a_2
    public Object a() {
        // A new instance is built on every call, so repeated calls never share state through this
        // method.
        return new com.criteo.publisher.t_2();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors_2() {
        // This ignores mode, so every VARIANT yields the same FragmentedMp4Extractor array.
        return FragmentedMp4Extractor.a();
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        // Mode 5 returns SmaatoSdkBase.k() and mode 9 returns Providers.a(). Every other mode,
        // such as VARIANT_0, gets SdkSchedulers.a().
        switch (this.mode) {
            case 5:
                return SmaatoSdkBase.k();
            case 9:
                return Providers.a();
            default:
                return SdkSchedulers.a();
        }
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 6:
                // In mode 6 the input must be a Runnable, which Flow.fromRunnable wraps into a
                // Flow.
                return Flow.fromRunnable((Runnable) obj);
            default:
                // The int is autoboxed to an Integer. For example, "42" gives 42 and "-7" gives
                // -7. "4.2", " 42" and null all throw NumberFormatException, because parseInt
                // neither trims nor accepts decimals.
                return Integer.parseInt((String) obj);
        }
    }

    @Override
    public final pa_2[] createExtractors() {
        // Mode 12 takes qc_2.f(); every other mode takes sj_2.c().
        switch (this.mode) {
            case 12:
                return qc_2.f();
            default:
                return sj_2.c();
        }
    }
}
