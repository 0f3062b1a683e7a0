/*
 * Wraps one object and exposes it through many unrelated callback interfaces from the media player
 * library, the ad SDKs and this app. Each constructor stores the wrapped object in target and a
 * distinct number in kind. Each interface method then either forwards straight to a static helper
 * or switches on kind to pick the cast and the call. Both fields are final, so an adapter keeps
 * one role for its whole life. Callers must hand it only to the interface that matches its kind,
 * because every method casts target to the type its branch assumes.
 */
package event.dispatch;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.util.FlacStreamMetadata;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$a;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.yandex.mobile.ads.impl.ls_2;
import com.yandex.mobile.ads.impl.ma_2;
import com.yandex.mobile.ads.impl.md_2;
import com.yandex.mobile.ads.impl.ml_2;
import com.yandex.mobile.ads.impl.mm;
import com.yandex.mobile.ads.impl.og_2;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.oi_2;
import com.yandex.mobile.ads.impl.ou;
import com.yandex.mobile.ads.impl.sr_2;
import com.yandex.mobile.ads.impl.su;
import com.yandex.mobile.ads.impl.za_2;
import com.yandex.mobile.ads.impl.zb_2;

import app.peldero.ActionConsumer;

import holder.ValueHolder;

import tracking.TrackingFilter;

import webview.ContextHolder;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementing every interface here lets one instance be passed to any of these APIs, but each
 * method only makes sense for the kinds whose branch it handles.
 */
public final class DispatchAdapter implements EventDispatcher.Event,
        DefaultDrmSession.ReleaseCallback,
        BinarySearchSeeker.SeekTimestampConverter,
        MediaCodecUtil.ScoreProvider,
        RequirementsWatcher.Listener,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        Function1,
        Action0,
        Provider,
        NullableSupplier,
        UrlLauncher,
        ConnectionStatusWatcher.Callback,
        Action1,
        CheckedRunnable,
        Predicate,
        ComponentClickHandler.ClickCallback,
        com.smaato.sdk.core.util.fi.Predicate,
        ls_2.b_2,
        og_2.b_2,
        za_2.a_2,
        ou.d_2,
        su.f_2 {

    /**
     * Set once by the constructor to a number between 0 and 29, unique per constructor. It is the
     * only thing the switch statements read to decide how to treat target, so two constructors
     * must never share a value.
     */
    public final int kind;
    /**
     * The wrapped object, whose concrete type is implied by kind and recovered by casting inside
     * each method.
     */
    public final Object target;

    /**
     * Kind 12 is read only by launchUrl, which hands this Intent to the link resolver.
     */
    public DispatchAdapter(Intent intent) {
        kind = 12;
        target = intent;
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        // Kind 3 scores the codec info against the wrapped Format. Any other kind falls to the
        // default branch, which expects target to be the md_2 from the kind 29 constructor and the
        // argument to be an sr_2.
        switch (kind) {
            case 3:
                return MediaCodecUtil.c((Format) target, (MediaCodecInfo) obj);
            default:
                return su.d((md_2) target, (sr_2) obj);
        }
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        // Kind 19 asks the cache whether the markup matches the wrapped id. Kind 23 filters
        // trackings. The default branch expects the VastEventTracker from kind 24.
        switch (kind) {
            case 19:
                return UbCache.a((UbId) target, (AdMarkup) obj);
            case 23:
                TrackingFilter filter = (TrackingFilter) target;
                Tracking tracking = (Tracking) obj;
                // True only for a Tracking not yet in the filter's tracked collection. With an
                // empty collection every Tracking passes; once a Tracking has been added, the same
                // one yields false.
                return !filter.tracked.contains(tracking);
            default:
                return VastEventTracker.c((VastEventTracker) target, (Tracking) obj);
        }
    }

    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public final void sendTo(Object obj) {
        // Kind 0 delivers the stored missing-scheme exception to a DRM event listener. The default
        // branch expects the oi_2.c_2 event data from kind 27 and an oh_2 listener.
        switch (kind) {
            case 0:
                DefaultDrmSessionManager.b((DefaultDrmSessionManager.MissingSchemeDataException) target, (DefaultDrmSessionEventListener) obj);
                return;
            default:
                oi_2.b((oi_2.c_2) target, (oh_2) obj);
                return;
        }
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws RichMediaAdResponseParser.a_2 {
        // Kind 7 sends the request through the beacon tracker and kind 8 loads the banner for the
        // ad request. The default branch treats target as the parser from kind 18, so a malformed
        // response string surfaces as the declared parser exception.
        switch (kind) {
            case 7:
                return BeaconTrackerImpl.b((BeaconTrackerImpl) target, (Request) obj);
            case 8:
                return BannerViewLoader.y((BannerViewLoader.d_2) target, (AdRequest) obj);
            default:
                return ((RichMediaAdResponseParser) target).parseResponse((String) obj);
        }
    }

    public DispatchAdapter(DefaultDrmSessionManager.MissingSchemeDataException exception) {
        kind = 0;
        target = exception;
    }

    /**
     * Kind 1 is used through onSessionReleased(DefaultDrmSession), which does not check kind
     * before casting.
     */
    public DispatchAdapter(DefaultDrmSessionManager defaultDrmSessionManager) {
        kind = 1;
        target = defaultDrmSessionManager;
    }

    @Override // com.google.android.exoplayer2.drm.DefaultDrmSession.ReleaseCallback
    public final void onSessionReleased(DefaultDrmSession defaultDrmSession) {
        // Forwards the released session to the manager so it can update its own session
        // bookkeeping.
        DefaultDrmSessionManager.a((DefaultDrmSessionManager) target, defaultDrmSession);
    }

    /**
     * Kind 4 is used through onRequirementsStateChanged, which forwards without checking kind.
     */
    public DispatchAdapter(DownloadManager downloadManager) {
        kind = 4;
        target = downloadManager;
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // Passes the watcher and the bit set of unmet requirements unchanged to the download
        // manager.
        DownloadManager.a((DownloadManager) target, requirementsWatcher, notMetRequirements);
    }

    public DispatchAdapter(FixedTrackSelection.Factory factory) {
        kind = 5;
        target = factory;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // Kind 5 builds a track selection from the fixed-selection factory. Every other kind goes
        // to the random-selection factory from kind 6.
        switch (kind) {
            case 5:
                return FixedTrackSelection.Factory.a((FixedTrackSelection.Factory) target, definition);
            default:
                return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
        }
    }

    public DispatchAdapter(RandomTrackSelection.Factory factory) {
        kind = 6;
        target = factory;
    }

    /**
     * Kind 2 makes timeUsToTargetTime convert times into FLAC sample numbers.
     */
    public DispatchAdapter(FlacStreamMetadata flacStreamMetadata) {
        kind = 2;
        target = flacStreamMetadata;
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        // For kind 2 the target time is the sample number for timeUs; for example, a 44100 Hz
        // stream maps 1,000,000 µs to sample 44100. Any other kind delegates to the zb_2 from kind
        // 28.
        switch (kind) {
            case 2:
                return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
            default:
                return ((zb_2) target).a(timeUs);
        }
    }

    public DispatchAdapter(BeaconTrackerImpl beaconTrackerImpl) {
        kind = 7;
        target = beaconTrackerImpl;
    }

    public DispatchAdapter(BannerViewLoader.d_2 loader) {
        kind = 8;
        target = loader;
    }

    /**
     * Kind 9 makes the no-argument invoke count this latch down once per call.
     */
    public DispatchAdapter(CountDownLatch latch) {
        kind = 9;
        target = latch;
    }

    /**
     * Kind 10 makes get return the holder's current value at the moment of the call.
     */
    public DispatchAdapter(ValueHolder holder) {
        kind = 10;
        target = holder;
    }

    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) {
        // Kind 14 logs the throwable's message under the core log domain through the wrapped
        // repository's logger. The default branch expects the AtomicReference from kind 17 and
        // overwrites whatever it held with the argument.
        switch (kind) {
            case 14:
                com.smaato.sdk.core.repository.a_2 repository = (com.smaato.sdk.core.repository.a_2) target;
                Throwable error = (Throwable) obj;
                repository.a.error(LogDomain.CORE, error.getMessage());
                return;
            default:
                ((AtomicReference) target).set(obj);
                return;
        }
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        // Kind 10 returns the holder's value as is, including null. The default branch treats
        // target as a ContextHolder.
        switch (kind) {
            case 10:
                return ((ValueHolder) target).value;
            default:
                ContextHolder contextHolder = (ContextHolder) target;
                // Fails fast with a NullPointerException before any WebView is built.
                Objects.requireNonNull(contextHolder);
                // Builds a throwaway WebView from the held context just to read the platform's
                // default user agent string, so every call creates a new view.
                return new WebView(contextHolder.context).getSettings().getUserAgentString();
        }
    }

    /**
     * Kind 13 is used through onConnectionStateChanged, which forwards without checking kind.
     */
    public DispatchAdapter(NetworkStateMonitor networkStateMonitor) {
        kind = 13;
        target = networkStateMonitor;
    }

    @Override // com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback
    public final void onConnectionStateChanged() {
        // Lets the monitor react to the connectivity change through its own static handler.
        NetworkStateMonitor.c((NetworkStateMonitor) target);
    }

    public DispatchAdapter(com.smaato.sdk.core.repository.a_2 repository) {
        kind = 14;
        target = repository;
    }

    /**
     * Kind 15 is used through run, which closes this resource and lets any IOException propagate
     * through CheckedRunnable.
     */
    public DispatchAdapter(Closeable closeable) {
        kind = 15;
        target = closeable;
    }

    @Override // com.smaato.sdk.flow.Action0
    public final void invoke() {
        // Kind 9 counts the latch down, and threads waiting on it are released once the count
        // reaches zero. The default branch runs the Runnable from kind 16.
        switch (kind) {
            case 9:
                ((CountDownLatch) target).countDown();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }

    public DispatchAdapter(RichMediaAdResponseParser richMediaAdResponseParser) {
        kind = 18;
        target = richMediaAdResponseParser;
    }

    public DispatchAdapter(UbId ubId) {
        kind = 19;
        target = ubId;
    }

    /**
     * Kinds 20 to 22 each wrap a presenter listener, and onUrlResolved picks the matching handling
     * path.
     */
    public DispatchAdapter(VastVideoPlayerPresenter$a presenterListener) {
        kind = 20;
        target = presenterListener;
    }

    public DispatchAdapter(VastVideoPlayerPresenter$b presenterListener) {
        kind = 21;
        target = presenterListener;
    }

    public DispatchAdapter(VastVideoPlayerPresenter$c presenterListener) {
        kind = 22;
        target = presenterListener;
    }

    /**
     * Kind 23 makes test pass only trackings not already recorded by this filter.
     */
    public DispatchAdapter(TrackingFilter filter) {
        kind = 23;
        target = filter;
    }

    public DispatchAdapter(VastEventTracker vastEventTracker) {
        kind = 24;
        target = vastEventTracker;
    }

    /**
     * Kind 25 is used through invokeListener, which forwards without checking kind.
     */
    public DispatchAdapter(ml_2 listenerSource) {
        kind = 25;
        target = listenerSource;
    }

    @Override
    public final void invokeListener(mm.a_2 listener) {
        // Hands each listener, together with the wrapped source, to the static helper that
        // performs the notification.
        ma_2.f((ml_2) target, listener);
    }

    /**
     * Kind 26 is used through onSessionReleased(og_2).
     */
    public DispatchAdapter(oi_2 sessionManager) {
        kind = 26;
        target = sessionManager;
    }

    public DispatchAdapter(oi_2.c_2 eventData) {
        kind = 27;
        target = eventData;
    }

    public DispatchAdapter(zb_2 converter) {
        kind = 28;
        target = converter;
    }

    public DispatchAdapter(md_2 format) {
        kind = 29;
        target = format;
    }

    @Override // com.smaato.sdk.video.vast.player.ComponentClickHandler.ClickCallback
    public final void onUrlResolved(UrlLauncher urlLauncher) {
        // Kinds 20 and 21 pass the resolved launcher straight to the owning presenter. The default
        // branch, kind 22, does extra work before that.
        switch (kind) {
            case 20:
                ((VastVideoPlayerPresenter$a) target).this$0.handleLauncher(urlLauncher);
                return;
            case 21:
                VastVideoPlayerPresenter.access$500(((VastVideoPlayerPresenter$b) target).this$0, urlLauncher);
                return;
            default:
                VastVideoPlayerPresenter$c presenterListener = (VastVideoPlayerPresenter$c) target;
                // The player view is read from a reference whose get may give null. onNotNull runs
                // the progress hider only when a view is present, and this happens before the
                // launcher is handed over.
                com.smaato.sdk.core.util.Objects.onNotNull(presenterListener.this$0.vastVideoPlayerViewReference.get(), ActionConsumer.progressIndicatorHider);
                VastVideoPlayerPresenter.access$500(presenterListener.this$0, urlLauncher);
                return;
        }
    }

    @Override // com.smaato.sdk.core.deeplink.UrlLauncher
    public final void launchUrl(Context context, Runnable runnable, Runnable runnable2) {
        // Forwards the wrapped Intent from kind 12, the context and both runnables to the link
        // resolver, which decides which of the runnables to call.
        LinkResolver.a((Intent) target, context, runnable, runnable2);
    }

    /**
     * Kind 3 makes getScore rate codecs against this format.
     */
    public DispatchAdapter(Format format) {
        kind = 3;
        target = format;
    }

    /**
     * Kind 17 makes invoke(Object) store each received value here, keeping only the latest one.
     */
    public DispatchAdapter(AtomicReference atomicReference) {
        kind = 17;
        target = atomicReference;
    }

    @Override
    public final void onSessionReleased(og_2 session) {
        // Forwards the released session to the wrapped oi_2 manager from kind 26.
        oi_2.a((oi_2) target, session);
    }

    @Override // com.smaato.sdk.core.util.fi.CheckedRunnable
    public final void run() throws IOException {
        ((Closeable) target).close();
    }

    /**
     * Kind 16 makes the no-argument invoke run this Runnable on the calling thread.
     */
    public DispatchAdapter(Runnable runnable) {
        kind = 16;
        target = runnable;
    }
}
