/*
 * Packages one deferred call as a Runnable. Each constructor stores a target, an argument and the
 * kind that fits their types, and run() casts both back and makes the matching call. Most kinds
 * forward to a static helper on the target's type; kind 7 performs a network call and reports to a
 * callback, and kind 5 applies a consumer over a group's items. All three fields are final, so
 * running one instance again repeats the same call.
 */
package ad.dispatch;

import android.content.Context;
import android.content.Intent;
import android.view.Surface;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;
import com.criteo.publisher.i_2$a;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.net.Callback;
import com.smaato.sdk.net.Response;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.yandex.mobile.ads.impl.aah;
import com.yandex.mobile.ads.impl.nf_2;
import com.yandex.mobile.ads.impl.oc_2;

import java.util.Objects;

import group.ItemGroup;

public final class DispatchRunnable implements Runnable {
  // Selects which action run() performs.
  public final int kind;

  /**
   * Held as Object so one class serves every pairing; the constructor that set kind ensures the
   * cast run() applies succeeds.
   */
  public final Object target;
  public final Object argument;

  public DispatchRunnable(BidResponseListener target, Bid argument) {
    this.kind = 0;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(ExoPlayerImplInternal target, PlayerMessage argument) {
    this.kind = 1;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(DownloadService.DownloadManagerHelper target,
      DownloadService argument) {
    this.kind = 2;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(AdsMediaSource.ComponentListener target,
      AdPlaybackState argument) {
    this.kind = 3;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(VideoRendererEventListener.EventDispatcher target,
      Surface argument) {
    this.kind = 4;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(com.smaato.sdk.net.f_2 target, Callback argument) {
    this.kind = 7;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(VastElementView target, String argument) {
    this.kind = 8;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(aah.a_2 target, Surface argument) {
    this.kind = 9;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(nf_2.a_2 target, oc_2 argument) {
    this.kind = 10;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Kinds follow the calls in run() rather than constructor order: this one is 5 and the Context
   * one is 6, between 4 and 7.
   */
  public DispatchRunnable(ItemGroup target, Consumer argument) {
    this.kind = 5;
    this.target = target;
    this.argument = argument;
  }

  public DispatchRunnable(Context target, Intent argument) {
    this.kind = 6;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void run() {
    // Every constructor sets a kind that has a case here, so no instance falls through without
    // acting.
    switch (kind) {
      case 0:
        i_2$a.b((BidResponseListener) target, (Bid) argument);
        break;

      case 1:
        ExoPlayerImplInternal.a((ExoPlayerImplInternal) target, (PlayerMessage) argument);
        break;

      case 2:
        DownloadService.DownloadManagerHelper.a((DownloadService.DownloadManagerHelper) target
                , (DownloadService) argument);
        break;

      case 3:
        AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) target
                , (AdPlaybackState) argument);
        break;

      case 4:
        VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher)
                target, (Surface) argument);
        break;

      case 7:
        com.smaato.sdk.net.f_2 task = (com.smaato.sdk.net.f_2) target;
        Callback callback = (Callback) argument;

        // A null task throws here, outside the try, so the callback hears nothing of it.
        Objects.requireNonNull(task);
        // Any failure while calling, handling or closing the response is reported to the callback.
        try (Response response = task.call()) {
          // Try-with-resources closes the response after onResponse returns or throws, and skips
          // closing when call() returns null.
          callback.onResponse(task, response);
        } catch (final Exception e) {
          // f_2.c converts the caught exception before it reaches onFailure; if onResponse itself
          // throws, the callback gets both onResponse and onFailure for one request.
          callback.onFailure(task, com.smaato.sdk.net.f_2.c(e));
        }

        break;

      case 8:
        VastElementView.g((VastElementView) this.target, (String) argument);
        break;

      case 9:
        aah.a_2.f((aah.a_2) target, (Surface) argument);
        break;

      case 10:
        nf_2.a_2.b((nf_2.a_2) target, (oc_2) argument);
        break;

      case 5:
        ItemGroup source = (ItemGroup) target;
        Consumer consumer = (Consumer) argument;
        // The consumer sees the group's items field as it is when run() executes, not when this
        // runnable was built.
        Iterables.forEach(source.items, consumer);
        break;
      case 6:
        Intents.a((Context) target, (Intent) argument);
        break;
    }
  }
}
