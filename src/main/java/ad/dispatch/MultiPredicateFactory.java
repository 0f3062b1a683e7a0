/*
 * Bundles implementations of eight library interfaces into one class, so a single object can be
 * passed wherever any of them is expected. Nine shared constants carry kind values 0 to 8, yet
 * only createExtractors_2() branches on kind; all other methods act the same for every instance.
 * test() is the one body with its own logic: it compares an ad markup's expiry time with the
 * current clock. The rest forward to static helpers, constructors or a listener call.
 */
package ad.dispatch;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.rb_2;
import com.yandex.mobile.ads.impl.za_2;
import com.yandex.mobile.ads.impl.zl;

import checks.StringChecks;

// Implements several single-method interfaces at once; kind chooses which body a shared method runs.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiPredicateFactory
    implements
        com.criteo.publisher.q_2.a_2,
        com.smaato.sdk.video.fi.CheckedFunction,
        com.smaato.sdk.inject.Provider,
        com.smaato.sdk.util.Predicate,
        ExtractorsFactory,
        za_2.a_2,
        zl,
        pe_2 {

    // Read only by createExtractors_2(). Kind 1 has its own case; any other value takes the
    // default.
    public final int kind;

    public static final MultiPredicateFactory VARIANT_0 = new MultiPredicateFactory(0);
    public static final MultiPredicateFactory VARIANT_1 = new MultiPredicateFactory(1);
    public static final MultiPredicateFactory VARIANT_2 = new MultiPredicateFactory(2);
    public static final MultiPredicateFactory VARIANT_3 = new MultiPredicateFactory(3);
    public static final MultiPredicateFactory VARIANT_4 = new MultiPredicateFactory(4);
    public static final MultiPredicateFactory VARIANT_5 = new MultiPredicateFactory(5);
    public static final MultiPredicateFactory VARIANT_6 = new MultiPredicateFactory(6);
    public static final MultiPredicateFactory VARIANT_7 = new MultiPredicateFactory(7);
    public static final MultiPredicateFactory VARIANT_8 = new MultiPredicateFactory(8);

    public MultiPredicateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Builds a new g_2 on every call rather than sharing one.
        return new com.criteo.publisher.m0.g_2();
    }

    @Override
    public Object get() {
        return com.smaato.sdk.SmaatoSdkBase.Builder.c();
    }

    // True while the markup has not expired yet.
    @Override
    public boolean test(Object t) {
        // Treats expiresAt as milliseconds on the System.currentTimeMillis clock. With expiry at
        // 5000 and now at 4000, the difference of 1000 is positive and gives true. Equal times
        // give 0, so that markup counts as expired. A non-AdMarkup argument throws
        // ClassCastException.
        return ((com.smaato.sdk.ub.AdMarkup) t).expiresAt()
                - System.currentTimeMillis() > 0;
    }

    @Override
    public final Extractor[] createExtractors_2() {
        // Kind 1 returns FlacExtractor.a(); every other kind returns AdtsExtractor.a().
        switch (kind) {
            case 1:
                return FlacExtractor.a();
            default:
                return AdtsExtractor.a();
        }
    }

    @Override
    public Object apply(Object x) {
        // Casts to String before calling the parser, so a non-String argument throws
        // ClassCastException.
        return MediaFileParser.a((String) x);
    }

    @Override
    public pa_2[] createExtractors() {
        return rb_2.b();
    }

    @Override
    public boolean evaluate(Object v) {
        // The String cast comes before StringChecks.check runs, so any other argument type throws
        // ClassCastException.
        return StringChecks.check((String) v);
    }

    @Override
    public void sendTo(Object target) {
        ((oh_2) target).n();
    }
}
