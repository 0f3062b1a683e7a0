/*
 * Wraps a single object into a Runnable, so that a no-argument action on it can be queued and run
 * later. Each of the 25 constructors accepts one type and records a code from 0 to 24. run
 * switches on that code, casts the stored object back, and calls one method on it, calls a static
 * helper taking it, or does the work inline. Among the inline cases, code 9 drains a reference
 * queue and never returns, code 11 drains a queue into a subscriber under a work-in-progress
 * counter, and code 17 starts a rewarded ad activity.
 */
package ads.dispatch;

import android.content.Context;

import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import urlresolve.ResolveFailureHandler;

import app.peldero.BrowserConsumer;
import app.peldero.LoadConsumer;

import refcleanup.ReferenceCleaner;

import drain.QueueDrainSubscriber;

import java.util.Objects;

import org.telegram.ui.Components.RLottieDrawable;

import rewardedads.RewardedAdStarter;

public final class TaskDispatcher implements Runnable {

    /**
     * Case selector for run. Each value from 0 to 24 is set by exactly one constructor, and the
     * constructors are not listed in code order; for example, OneTimeAction gets 5 and
     * ReferenceCleaner gets 9.
     */
    public final int taskType;
    /**
     * The one object the action applies to, cast back in run to the type its constructor accepted.
     */
    public final Object target;

    public TaskDispatcher(DownloadHelper target) {
        this.taskType = 1;
        this.target = target;
    }

    public TaskDispatcher(DownloadService.ForegroundNotificationUpdater target) {
        this.taskType = 2;
        this.target = target;
    }

    public TaskDispatcher(AdsLoader target) {
        this.taskType = 3;
        this.target = target;
    }

    public TaskDispatcher(AdInteractor target) {
        this.taskType = 4;
        this.target = target;
    }

    public TaskDispatcher(AppBackgroundAwareHandler target) {
        this.taskType = 6;
        this.target = target;
    }

    public TaskDispatcher(CsmAdPresenter target) {
        this.taskType = 7;
        this.target = target;
    }

    public TaskDispatcher(ProcessLifecycleOwner target) {
        this.taskType = 8;
        this.target = target;
    }

    public TaskDispatcher(OneTimeAction target) {
        this.taskType = 5;
        this.target = target;
    }

    public TaskDispatcher(Timer.Listener target) {
        this.taskType = 10;
        this.target = target;
    }

    public TaskDispatcher(a_2.a.a target) {
        this.taskType = 12;
        this.target = target;
    }

    public TaskDispatcher(InterstitialAdActivity.a target) {
        this.taskType = 13;
        this.target = target;
    }

    public TaskDispatcher(InterstitialAdActivity.b target) {
        this.taskType = 14;
        this.target = target;
    }

    public TaskDispatcher(InterstitialCsmAdImpl target) {
        this.taskType = 15;
        this.target = target;
    }

    public TaskDispatcher(RewardedCsmAdImpl target) {
        this.taskType = 18;
        this.target = target;
    }

    public TaskDispatcher(MraidInteractor target) {
        this.taskType = 19;
        this.target = target;
    }

    public TaskDispatcher(RichMediaWebView target) {
        this.taskType = 20;
        this.target = target;
    }

    public TaskDispatcher(VastVideoPlayerPresenter target) {
        this.taskType = 21;
        this.target = target;
    }

    public TaskDispatcher(VideoPlayerView target) {
        this.taskType = 22;
        this.target = target;
    }

    public TaskDispatcher(VastElementView target) {
        this.taskType = 23;
        this.target = target;
    }

    public TaskDispatcher(ReferenceCleaner target) {
        this.taskType = 9;
        this.target = target;
    }

    public TaskDispatcher(QueueDrainSubscriber.DrainState target) {
        this.taskType = 11;
        this.target = target;
    }

    /**
     * Any Context selects code 16, whose action is OMViewabilityPlugin.g on that context.
     */
    public TaskDispatcher(Context target) {
        this.taskType = 16;
        this.target = target;
    }

    public TaskDispatcher(CriteoNativeLoader target) {
        this.taskType = 0;
        this.target = target;
    }

    public TaskDispatcher(RLottieDrawable.d target) {
        this.taskType = 24;
        this.target = target;
    }

    public TaskDispatcher(RewardedAdStarter target) {
        this.taskType = 17;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                final CriteoNativeLoader criteoNativeLoaderTask = (CriteoNativeLoader) target;
                CriteoNativeLoader.b(criteoNativeLoaderTask);
                break;
            case 1:
                final DownloadHelper downloadHelperTask = (DownloadHelper) target;
                DownloadHelper.a(downloadHelperTask);
                break;
            case 2:
                final DownloadService.ForegroundNotificationUpdater foregroundNotificationUpdaterTask = (DownloadService.ForegroundNotificationUpdater) target;
                DownloadService.ForegroundNotificationUpdater.a(foregroundNotificationUpdaterTask);
                break;
            case 3:
                final AdsLoader adsLoaderTask = (AdsLoader) target;
                // Codes 3, 5, 7, 19 and 20 call an instance method directly (stop, stop, release,
                // handleVisibilityParamsCheck, destroy). Most other codes go through a static
                // helper that takes the object.
                adsLoaderTask.stop();
                break;
            case 4:
                final AdInteractor adInteractor = (AdInteractor) target;
                AdInteractor.c(adInteractor);
                break;
            case 5:
                final OneTimeAction oneTimeActionTask = (OneTimeAction) target;
                oneTimeActionTask.stop();
                break;
            case 6:
                final AppBackgroundAwareHandler appBackgroundAwareHandler = (AppBackgroundAwareHandler) target;
                AppBackgroundAwareHandler.a(appBackgroundAwareHandler);
                break;
            case 7:
                final CsmAdPresenter csmAdPresenter = (CsmAdPresenter) target;
                csmAdPresenter.release();
                break;
            case 8:
                final ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner.a(processLifecycleOwner);
                break;
            case 9:
                final ReferenceCleaner referenceCleaner = (ReferenceCleaner) target;
                // A null cleaner fails here with an exception before the endless loop starts.
                Objects.requireNonNull(referenceCleaner);
                // Polls the reference queue forever and runs each reference's cleanup action once
                while (true) {
                    // Each outer round first sleeps 100 ms. An interrupt is caught and ignored, so
                    // interrupting only shortens the current sleep and does not end the loop; the
                    // thread running this task stays occupied for good.
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException ignored) {
                        // if for some reason we were interrupted
                    }
                    while (true) {
                        // The inner loop takes whatever is queued right now and goes back to
                        // sleeping once poll gives null.
                        ReferenceCleaner.CleanupReference reference = (ReferenceCleaner.CleanupReference) referenceCleaner.queue.poll();
                        if (reference == null) {
                            break;
                        }
                        boolean doRun;
                        // The claimed flag is set the first time a reference is seen, so a
                        // reference polled again is skipped rather than run twice.
                        if (reference.claimed) {
                            doRun = false;
                        } else {
                            reference.claimed = true;
                            doRun = true;
                        }
                        if(doRun) {
                            Runnable runnable;
                            // pending is changed while holding the cleaner's monitor. A reference
                            // with no entry yields null and runs nothing, but it is still cleared
                            // below.
                            synchronized (referenceCleaner) {
                                runnable = referenceCleaner.pending.remove(reference);
                            }
                            if (runnable != null) {
                                runnable.run();
                            }
                            reference.clear();
                        }
                    }
                }
            // There is no break before this label, but case 9 cannot fall through because its
            // outer loop has no exit.
            case 10:
                final Timer.Listener timerListenerTask = (Timer.Listener) target;
                StandardTimer.b(timerListenerTask);
                break;
            case 11:
                final QueueDrainSubscriber.DrainState drainStateTask = (QueueDrainSubscriber.DrainState) target;
                // Only the caller that moves wip from 0 to 1 drains. Callers arriving while a
                // drain is active just raise wip and return, leaving their work to the active
                // drainer.
                if (drainStateTask.wip.getAndIncrement() == 0) {
                    int missedCounter = 1;

                    for (; ; ) {
                        long requestedCount;
                        long emittedCount;
                        boolean isEmpty;

                        // The limit is read once per pass and reduced by the items emitted; each
                        // pass emits at most this many items. If it is 0, nothing is emitted.
                        requestedCount = drainStateTask.requested.get();

                        emittedCount = 0L;

                        // Emits until the pass limit is met or the queue is empty. For example, a
                        // limit of 5 with 3 queued items emits 3 and leaves requested at 2.
                        while (emittedCount != requestedCount) {
                            isEmpty = drainStateTask.queue.isEmpty();
                            if (isEmpty) {
                                break;
                            }

                            Object value = drainStateTask.queue.poll();

                            drainStateTask.actual.onNext(value);

                            emittedCount++;
                        }

                        if (emittedCount != 0L) {
                            drainStateTask.requested.addAndGet(-emittedCount);
                        }

                        // The terminal signal needs terminated equal to 1 and an empty queue, so
                        // items already queued are delivered before it.
                        boolean terminated = drainStateTask.terminated.get() == 1;
                        isEmpty = drainStateTask.queue.isEmpty();

                        if (terminated && isEmpty) {
                            // Decrementing from 1 to 0 lets the terminal signal fire once, because
                            // later passes see 0 and skip this block. A stored error goes to
                            // onError; otherwise onComplete is called.
                            if (drainStateTask.terminated.decrementAndGet() == 0) {
                                final Throwable ex = drainStateTask.error;

                                if (ex != null) {
                                    drainStateTask.actual.onError(ex);
                                } else {
                                    drainStateTask.actual.onComplete();
                                }
                            }
                        }

                        // Subtracting the count this pass accounted for shows whether more calls
                        // came in meanwhile. For example, wip of 1 raised to 3 by two other calls
                        // gives 2, so another pass runs. That pass subtracts 2, leaving 0 and
                        // ending the drain if nothing else arrived.
                        missedCounter = drainStateTask.wip.addAndGet(-missedCounter);
                        if (missedCounter == 0) {
                            break;
                        }
                    }
                }
                break;
            case 12:
                final a_2.a.a resolveListener = (a_2.a.a) target;

                // Same sequence as the paired dispatcher's code 7, except that the last value
                // comes from the enclosing object's f and goes to
                // LoadConsumer.staticImageHideProgress.
                resolveListener.this$1.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                com.smaato.sdk.core.util.Objects.onNotNull(resolveListener.this$1.this$0.g.get(), new ResolveFailureHandler(resolveListener));
                com.smaato.sdk.core.util.Objects.onNotNull(resolveListener.this$1.this$0.f.get(), LoadConsumer.staticImageHideProgress);

                break;
            case 13:
                final InterstitialAdActivity.a showCloseTask = (InterstitialAdActivity.a) target;
                // The activity's closeButton field is read when the task runs, not when it was
                // queued, and is passed with BrowserConsumer.showCloseImageButton to
                // Objects.onNotNull.
                com.smaato.sdk.core.util.Objects.onNotNull(showCloseTask.this$0.closeButton, BrowserConsumer.showCloseImageButton);
                break;
            case 14:
                final InterstitialAdActivity.b closeTask = (InterstitialAdActivity.b) target;
                // Calls onClose on the enclosing interstitial activity.
                closeTask.this$0.onClose();
                break;
            case 15:
                final InterstitialCsmAdImpl interstitialCsmAdImpl = (InterstitialCsmAdImpl) target;
                InterstitialCsmAdImpl.a(interstitialCsmAdImpl);
                break;
            case 16:
                final Context c = (Context) target;
                OMViewabilityPlugin.g(c);
                break;
            case 17:
                final RewardedAdStarter rewardedAdStarter = (RewardedAdStarter) target;
                // Only a valid ad is shown. A fresh impression id is taken from tokenSupplier, and
                // the ad is mapped to it in shownAds before the activity is started with that id,
                // the context and the options. An invalid ad only produces a debug log entry.
                if (rewardedAdStarter.ad.isValid()) {
                    final String impressionId = rewardedAdStarter.tokenSupplier.get();
                    rewardedAdStarter.shownAds.put(rewardedAdStarter.ad, impressionId);
                    RewardedInterstitialAdActivity.start(rewardedAdStarter.context, impressionId, rewardedAdStarter.options);
                } else {
                    rewardedAdStarter.logger.debug(LogDomain.REWARDED, "RewardedInterstitialAd is already shown on screen or expired. Please request new one.");
                }
                break;
            case 18:
                final RewardedCsmAdImpl rewardedCsmAdImpl = (RewardedCsmAdImpl) target;
                RewardedCsmAdImpl.a(rewardedCsmAdImpl);
                break;
            case 19:
                final MraidInteractor mraidInteractor = (MraidInteractor) target;
                mraidInteractor.handleVisibilityParamsCheck();
                break;
            case 20:
                final RichMediaWebView richMediaWebView = (RichMediaWebView) target;
                richMediaWebView.destroy();
                break;
            case 21:
                final VastVideoPlayerPresenter vastVideoPlayerPresenter = (VastVideoPlayerPresenter) target;
                VastVideoPlayerPresenter.c(vastVideoPlayerPresenter);
                break;
            case 22:
                final VideoPlayerView videoPlayerView = (VideoPlayerView) target;
                VideoPlayerView.n(videoPlayerView);
                break;
            case 23:
                final VastElementView vastElementView = (VastElementView) target;
                VastElementView.b(vastElementView);
                break;
            case 24:
                final RLottieDrawable.d cacheTask = (RLottieDrawable.d) target;
                // The cache is built only when p is non-null, with I, a and b_4. L is posted to P
                // only after createCache returns, and never when p is null.
                if (cacheTask.this$0.p != null) {
                    RLottieDrawable.createCache(cacheTask.this$0.I, cacheTask.this$0.a, cacheTask.this$0.b_4);
                    RLottieDrawable.P.post(cacheTask.this$0.L);
                }
                break;
            default:
                /* no-op */
                break;
        }
    }


}
