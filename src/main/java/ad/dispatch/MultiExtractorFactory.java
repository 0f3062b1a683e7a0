/*
 * Bundles implementations of seven library interfaces into one class, so a single object can be
 * passed wherever any of them is expected. Nine shared constants carry kind values 0 to 8, but
 * only createExtractors_2() and get() branch on kind. Every other method forwards to one static
 * helper or listener call, whatever the kind. No field changes after construction.
 */
package ad.dispatch;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.qs_2;
import com.yandex.mobile.ads.impl.tq_2;
import com.yandex.mobile.ads.impl.za_2;

// Implements several single-method interfaces at once; kind chooses which body a shared method runs.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiExtractorFactory
    implements
        com.criteo.publisher.q_2.a_2,
        com.smaato.sdk.video.fi.CheckedFunction,
        com.smaato.sdk.inject.Provider,
        ExtractorsFactory,
        za_2.a_2,
        tq_2.a_2,
        pe_2 {

    // Only kinds 1 and 3 have their own branches. Any other value, including ones outside 0 to 8,
    // runs the default code.
    public final int kind;

    public static final MultiExtractorFactory VARIANT_0 = new MultiExtractorFactory(0);
    public static final MultiExtractorFactory VARIANT_1 = new MultiExtractorFactory(1);
    public static final MultiExtractorFactory VARIANT_2 = new MultiExtractorFactory(2);
    public static final MultiExtractorFactory VARIANT_3 = new MultiExtractorFactory(3);
    public static final MultiExtractorFactory VARIANT_4 = new MultiExtractorFactory(4);
    public static final MultiExtractorFactory VARIANT_5 = new MultiExtractorFactory(5);
    public static final MultiExtractorFactory VARIANT_6 = new MultiExtractorFactory(6);
    public static final MultiExtractorFactory VARIANT_7 = new MultiExtractorFactory(7);
    public static final MultiExtractorFactory VARIANT_8 = new MultiExtractorFactory(8);

    public MultiExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return com.criteo.publisher.q_2.m1();
    }

    @Override
    public final Extractor[] createExtractors_2() {
        // Kind 1 returns AmrExtractor.a(); every other kind, such as 0 or 8, returns
        // Ac4Extractor.a().
        switch (kind) {
            case 1:
                return AmrExtractor.a();
            default:
                return Ac4Extractor.a();
        }
    }

    @Override
    public boolean evaluate(int n, int o, int p, int q, int r) {
        return tq_2.c(n, o, p, q, r);
    }

    @Override
    public pa_2[] createExtractors() {
        return qs_2.e();
    }

    // Casts without checking, so a non-String argument throws ClassCastException; kind is ignored.
    @Override
    public Object apply(Object x) {
        return TrackingParser.b((String) x);
    }

    @Override
    public final Object get() {
        // Kind 3 calls SmaatoSdkBase.c(). All other kinds return the BuildConfig.SOMA_API_URL
        // constant, which is the same value on every call.
        switch (kind) {
            case 3:
                return SmaatoSdkBase.c();
            default:
                return BuildConfig.SOMA_API_URL;
        }
    }

    // A target that is not an oh_2 throws ClassCastException.
    @Override
    public void sendTo(Object target) {
        ((oh_2) target).k();
    }
}
