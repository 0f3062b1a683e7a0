/*
 * Collects many small single-method callbacks in one class: the twelve shared DISPATCH_ instances
 * differ only in kind, and each implemented method either ignores kind or switches on it to choose
 * a library call. Only get(), test() and the Extractor[] createExtractors() read kind; the rest
 * behave the same for every instance. Instances keep no state besides the final kind, so the
 * shared constants can be reused.
 */
package ad.dispatch;

import android.security.NetworkSecurityPolicy;

import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.inject.Provider;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.ri_2;
import com.yandex.mobile.ads.impl.xj_2;
import com.yandex.mobile.ads.impl.yi_2;
import com.yandex.mobile.ads.impl.yk_2;
import com.yandex.mobile.ads.impl.za_2;

public final class DispatchingFactory
    implements q_2.a_2, BasePlayer.ListenerInvocation, ExtractorsFactory,
    BufferSizeAdaptationBuilder.DynamicFormatFilter, Provider, Predicate, za_2.a_2, pe_2, yi_2 {

  public static final DispatchingFactory DISPATCH_0 = new DispatchingFactory(0);
  public static final DispatchingFactory DISPATCH_1 = new DispatchingFactory(1);
  public static final DispatchingFactory DISPATCH_2 = new DispatchingFactory(2);
  public static final DispatchingFactory DISPATCH_3 = new DispatchingFactory(3);
  public static final DispatchingFactory DISPATCH_4 = new DispatchingFactory(4);
  public static final DispatchingFactory DISPATCH_5 = new DispatchingFactory(5);
  public static final DispatchingFactory DISPATCH_6 = new DispatchingFactory(6);
  public static final DispatchingFactory DISPATCH_7 = new DispatchingFactory(7);
  public static final DispatchingFactory DISPATCH_8 = new DispatchingFactory(8);
  public static final DispatchingFactory DISPATCH_9 = new DispatchingFactory(9);
  public static final DispatchingFactory DISPATCH_10 = new DispatchingFactory(10);
  public static final DispatchingFactory DISPATCH_11 = new DispatchingFactory(11);

  // Selects the behaviour of the methods that switch on it.
  public final int kind;

  public DispatchingFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a() {
    // Returns a new object on every call; nothing is cached.
    return new com.criteo.publisher.logging.i_2();
  }

  @Override
  public String buildCacheKey(xj_2 dataSpec) {
    return yk_2.b(dataSpec);
  }

  @Override
  public pa_2[] createExtractors() {
    return ri_2.b();
  }

  /**
   * The receiver must be an oh_2, or the cast throws ClassCastException before m() is called.
   */
  @Override
  public void sendTo(Object receiver) {
    ((oh_2) receiver).m();
  }

  @Override
  public void invokeListener(Player.EventListener listener) {
    ExoPlayerImpl.b(listener);
  }

  @Override
  public boolean isFormatAllowed(Format format, int trackType, boolean isNewSelection) {
    // Accepts every format regardless of track type or whether the selection is new.
    return true;
  }

  @Override
  public Object get() {
    // Kind 5 selects SmaatoSdkBase.e(); every other kind, DISPATCH_7 included, uses
    // SmaatoSdkBase.Builder.a().
    switch (kind) {
      case 5:
        return SmaatoSdkBase.e();
      default:
        return SmaatoSdkBase.Builder.a();
    }
  }

  @Override
  public boolean test(Object object) {
    // Kind 7 treats the input as a NetworkSecurityPolicy; other kinds unbox it as a Boolean, so a
    // null input throws NullPointerException and a non-Boolean throws ClassCastException.
    switch (kind) {
    case 7:
      return HttpsOnlyPolicy.a((NetworkSecurityPolicy) object);
    default:
      return (boolean) object;
    }
  }

  @Override
  public Extractor[] createExtractors() {
    // Kind 2 yields FlvExtractor.a() and any other kind PsExtractor.a(); the pa_2[] overload above
    // ignores kind.
    switch (kind) {
      case 2:
        return FlvExtractor.a();
      default:
        return PsExtractor.a();
    }
  }
}
