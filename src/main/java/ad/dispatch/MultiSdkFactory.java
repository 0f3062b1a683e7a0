/*
 * Bundles implementations of seven library interfaces into one class, so a single object can be
 * passed wherever any of them is expected. Ten shared constants carry kind values 0 to 9. Only
 * apply() and get() switch on kind, and get() is the only method with three paths. The other
 * methods ignore kind and forward to a constructor, a static helper or a listener call.
 */
package ad.dispatch;

import com.criteo.publisher.scope.b_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.qp_2;
import com.yandex.mobile.ads.impl.sr_2;
import com.yandex.mobile.ads.impl.su;
import com.yandex.mobile.ads.impl.za_2;

// Implements several single-method interfaces at once; kind chooses which body a shared method runs.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiSdkFactory
    implements
        com.criteo.publisher.q_2.a_2,
        com.smaato.sdk.video.fi.CheckedFunction,
        com.smaato.sdk.inject.Provider,
        su.f_2,
        ExtractorsFactory,
        za_2.a_2,
        pe_2 {

    // Kind 5 matters to apply(), and kinds 2 and 3 matter to get(). Any other value, in range or
    // not, takes the default branches.
    public final int kind;

    public static final MultiSdkFactory VARIANT_0 = new MultiSdkFactory(0);
    public static final MultiSdkFactory VARIANT_1 = new MultiSdkFactory(1);
    public static final MultiSdkFactory VARIANT_2 = new MultiSdkFactory(2);
    public static final MultiSdkFactory VARIANT_3 = new MultiSdkFactory(3);
    public static final MultiSdkFactory VARIANT_4 = new MultiSdkFactory(4);
    public static final MultiSdkFactory VARIANT_5 = new MultiSdkFactory(5);
    public static final MultiSdkFactory VARIANT_6 = new MultiSdkFactory(6);
    public static final MultiSdkFactory VARIANT_7 = new MultiSdkFactory(7);
    public static final MultiSdkFactory VARIANT_8 = new MultiSdkFactory(8);
    public static final MultiSdkFactory VARIANT_9 = new MultiSdkFactory(9);

    public MultiSdkFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Returns a fresh b_2 on every call.
        return new b_2();
    }

    @Override
    public Extractor[] createExtractors_2() {
        return Ac3Extractor.a();
    }

    @Override
    public int getScore(Object n) {
        // Casts to sr_2 without a check, so any other argument type throws ClassCastException.
        return su.c((sr_2) n);
    }

    @Override
    public pa_2[] createExtractors() {
        return qp_2.d();
    }

    @Override
    public final Object apply(Object x) {
        // Both branches cast to String first. Kind 5 parses with CompanionAdsParser, and every
        // other kind, such as 0 or 9, uses StaticResourceParser.
        switch (kind) {
            case 5:
                return CompanionAdsParser.b((String) x);
            default:
                return StaticResourceParser.a((String) x);
        }
    }

    @Override
    public final Object get() {
        // Kind 2 calls SmaatoSdkBase.p(), and kind 3 builds a new SdkSchedulers. Every other kind
        // builds a new components.DefaultComponent, so both constructor paths give a fresh object
        // per call.
        switch (kind) {
            case 2:
                return SmaatoSdkBase.p();
            case 3:
                return new SdkSchedulers();
            default:
                return new components.DefaultComponent();
        }
    }

    // A target that is not an oh_2 throws ClassCastException.
    @Override
    public void sendTo(Object target) {
        ((oh_2) target).m();
    }
}
