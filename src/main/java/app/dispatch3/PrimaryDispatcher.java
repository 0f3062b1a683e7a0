/*
 * Lets one object fill many callback slots, so a single shared constant can be passed wherever any
 * of these interfaces is expected. The thirteen VARIANT constants differ only in mode. Four
 * methods read mode to choose between two delegates: createExtractors_2, get, test and
 * createExtractors. Every other method makes the same call on every instance. Several methods cast
 * their untyped argument to the type their delegate takes, so a wrong argument fails with
 * ClassCastException before the delegate runs.
 */
package app.dispatch3;

import com.criteo.publisher.cache.l_2;
import com.criteo.publisher.cache.n_2;
import com.criteo.publisher.cache.r_2;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.util.Predicate;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.pt;
import com.yandex.mobile.ads.impl.rm_2;

import java.util.concurrent.Executors;

import textfilter.StringFilter;

public final class PrimaryDispatcher implements r_2.a_2, q_2.a_2, EventDispatcher.Event, ExtractorsFactory, Predicate, Provider, com.smaato.sdk.core.util.fi.Predicate, Function1, com.smaato.sdk.util.Predicate, pe_2 {
    public static final PrimaryDispatcher VARIANT_0 = new PrimaryDispatcher(0);
    public static final PrimaryDispatcher VARIANT_1 = new PrimaryDispatcher(1);
    public static final PrimaryDispatcher VARIANT_2 = new PrimaryDispatcher(2);
    public static final PrimaryDispatcher VARIANT_3 = new PrimaryDispatcher(3);
    public static final PrimaryDispatcher VARIANT_4 = new PrimaryDispatcher(4);
    public static final PrimaryDispatcher VARIANT_5 = new PrimaryDispatcher(5);
    public static final PrimaryDispatcher VARIANT_6 = new PrimaryDispatcher(6);
    public static final PrimaryDispatcher VARIANT_7 = new PrimaryDispatcher(7);
    public static final PrimaryDispatcher VARIANT_8 = new PrimaryDispatcher(8);
    public static final PrimaryDispatcher VARIANT_9 = new PrimaryDispatcher(9);
    public static final PrimaryDispatcher VARIANT_10 = new PrimaryDispatcher(10);
    public static final PrimaryDispatcher VARIANT_11 = new PrimaryDispatcher(11);
    public static final PrimaryDispatcher VARIANT_12 = new PrimaryDispatcher(12);
    // Selects which behaviour the switching methods provide.
    public final int mode;

    /**
     * Any int is accepted. A value that no switch names goes to each switch's default branch, so
     * new PrimaryDispatcher(99) gives the default result in all four switching methods.
     */
    public PrimaryDispatcher(int i) {
        this.mode = i;
    }

    @Override // com.criteo.publisher.q_2.a_2
    public Object a() {
        // Each call builds a fresh single-thread executor, so the caller owns its worker thread
        // and must shut it down.
        return Executors.newSingleThreadScheduledExecutor();
    }

    @Override // com.criteo.publisher.e0.r_2.a_2
    public void a(n_2.a_2 a_2Var) {
        l_2.d(a_2Var);
    }

    @Override // com.google.android.exoplayer2.util.Predicate
    public boolean evaluate(Object obj) {
        // The argument must be a String or null; any other type fails the cast before StringFilter
        // sees it.
        return StringFilter.accepts((String) obj);
    }

    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
    }

    @Override
    public final Extractor[] createExtractors_2() {
        // VARIANT_3 returns the Mp3Extractor array, while VARIANT_0 and every other mode get the
        // WavExtractor array.
        switch (this.mode) {
            case 3:
                return Mp3Extractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public final Object get() {
        // Only mode 6 takes the SmaatoSdkBase.d() branch; VARIANT_5, for example, falls through to
        // SmaatoSdkBase.Builder.d().
        switch (this.mode) {
            case 6:
                return SmaatoSdkBase.d();
            default:
                return SmaatoSdkBase.Builder.d();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an Exception, because the cast on the next line rejects other
        // Throwables. The failure comes back as an error Flow tagged INVALID_RESPONSE instead of
        // being thrown.
        Throwable e = (Throwable) obj;
        return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.INVALID_RESPONSE, (Exception) e));
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 8:
                // Mode 8 returns the Boolean's value as it is; unboxing a null input throws
                // NullPointerException.
                return ((Boolean) obj).booleanValue();
            default:
                return UbCache.b((AdMarkup) obj);
        }
    }

    @Override
    public final pa_2[] createExtractors() {
        // Mode 11 takes pt.c(); every other mode, including 0, takes rm_2.b().
        switch (this.mode) {
            case 11:
                return pt.c();
            default:
                return rm_2.b();
        }
    }
}
