/*
 * Gathers several one-method callbacks in one class whose ten shared DISPATCH_ instances differ
 * only in kind. Both createExtractors overloads and get() switch on kind to pick a library call;
 * a(), apply(), invokeListener() and test() behave the same for every instance. No state besides
 * the final kind is kept.
 */
package ad.dispatch;

import com.criteo.publisher.scope.c_2;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.yandex.mobile.ads.impl.pa_2;
import com.yandex.mobile.ads.impl.pe_2;
import com.yandex.mobile.ads.impl.pr_2;
import com.yandex.mobile.ads.impl.rk_2;

public final class PlayerDispatcher
    implements q_2.a_2, BasePlayer.ListenerInvocation, ExtractorsFactory,
    Provider, Function1, Predicate, pe_2 {

  public static final PlayerDispatcher DISPATCH_0 = new PlayerDispatcher(0);
  public static final PlayerDispatcher DISPATCH_1 = new PlayerDispatcher(1);
  public static final PlayerDispatcher DISPATCH_2 = new PlayerDispatcher(2);
  public static final PlayerDispatcher DISPATCH_3 = new PlayerDispatcher(3);
  public static final PlayerDispatcher DISPATCH_4 = new PlayerDispatcher(4);
  public static final PlayerDispatcher DISPATCH_5 = new PlayerDispatcher(5);
  public static final PlayerDispatcher DISPATCH_6 = new PlayerDispatcher(6);
  public static final PlayerDispatcher DISPATCH_7 = new PlayerDispatcher(7);
  public static final PlayerDispatcher DISPATCH_8 = new PlayerDispatcher(8);
  public static final PlayerDispatcher DISPATCH_9 = new PlayerDispatcher(9);

  // Selects the behaviour of the methods that switch on it.
  public final int kind;

  public PlayerDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a() {
    // Each call builds a new c_2.
    return new c_2();
  }

  @Override
  public pa_2[] createExtractors() {
    // Kind 8 gives pr_2.b(); any other kind, including the DISPATCH_2 used for Matroska below,
    // gives rk_2.b().
    switch (kind) {
      case 8:
        return pr_2.b();
      default:
        return rk_2.b();
    }
  }

  @Override
  public Object get() {
    // Kind 4 gives SmaatoSdkBase.a(); all other kinds give SmaatoSdkBase.Builder.b().
    switch (kind) {
      case 4:
        return SmaatoSdkBase.a();
      default:
        return SmaatoSdkBase.Builder.b();
    }
  }

  @Override
  public Object apply(Object object) {
    // The input must be a Throwable or null; any other type throws ClassCastException.
    return BannerViewLoader.c((Throwable) object);
  }

  @Override
  public void invokeListener(Player.EventListener listener) {
    // Invoked once per listener, forwarding the seek-processed event regardless of kind.
    listener.onSeekProcessed();
  }

  @Override
  public boolean test(Object object) {
    // The input is cast to Boolean and passed unchanged, null included, to
    // InterstitialModuleInterface.c.
    return InterstitialModuleInterface.c((Boolean) object);
  }

  @Override
  public Extractor[] createExtractors() {
    // Kind 2 gives MatroskaExtractor.a(); every other kind gives TsExtractor.a().
    switch (kind) {
      case 2:
        return MatroskaExtractor.a();
      default:
        return TsExtractor.a();
    }
  }
}
