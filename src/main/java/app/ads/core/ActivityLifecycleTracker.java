/*
 * Reacts to activity resume and pause callbacks by keeping a weak handle on the foreground
 * activity, accounting session time and moving ads between states. On pause it records pause
 * timestamps on the session timer and posts a session save. It then schedules a delayed check that
 * sets Appodeal.c and hands each ad unit's current ad to AdStateTracker.pause. On resume it adds
 * the paused span to the timer totals and picks the value passed to session.d. Only if that
 * delayed check ran does it send ads to AdStateTracker.resume, re-read consent info on the
 * executor and call d(activity) on each unit. lastPausedAt and lastResumedAt tie the two callbacks
 * together.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.Native;
import com.appodeal.ads.utils.Log;

import java.lang.ref.WeakReference;

import lifecycle.AppLifecycleCallbacks;
import runtime.AdStateTracker;
import runtime.SessionSaveTask;
import runtime.SessionTimer;
import runtime.TaskExecutor;

public class ActivityLifecycleTracker implements AppLifecycleCallbacks {

    /**
     * Static and weak, so the activity can still be garbage collected. It is replaced on each
     * resume and cleared on pause only when the paused activity is the one held, so a late pause
     * of an older activity does not drop the newer one.
     */
    public static WeakReference<Activity> currentActivity;

    public long lastPausedAt;
    public long lastResumedAt;

    /**
     * Passes the unit's last request's current ad to AdStateTracker.resume; skipped when there is
     * no request or the request is already marked reported.
     */
    final public void pauseAd(AdUnit<?, ?, ?> adUnit) {
        AdNetworkBase adNetwork = adUnit.getLastRequest();
        if (adNetwork != null && !adNetwork.reported) {
            AdStateTracker.resume(adNetwork.currentAd);
        }
    }

    final public void stopAllAds() {
        pauseAd(com.appodeal.ads.b_2.a());
        pauseAd(com.appodeal.ads.r_2.a());
        pauseAd(com.appodeal.ads.j_2.a());
        pauseAd(com.appodeal.ads.y_2.a());
        pauseAd(com.appodeal.ads.c0_2.a());
        // Native ads are walked one by one instead of going through pauseAd, so each is passed to
        // AdStateTracker.resume with no reported check.
        for (com.appodeal.ads.i0_2 ad : Native.c().s()) {
            AdStateTracker.resume(ad);
        }
    }

    /**
     * Unlike pauseAd, there is no reported check here: any last request's current ad goes to
     * AdStateTracker.pause.
     */
    final public void resumeAd(AdUnit<?, ?, ?> adUnit) {
        AdNetworkBase adNetwork = adUnit.getLastRequest();
        if (adNetwork != null) {
            AdStateTracker.pause(adNetwork.currentAd);
        }
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        if (currentActivity != null) {
            currentActivity.clear();
            currentActivity = null;
        }
        currentActivity = new WeakReference<>(activity);
        Appodeal.d = activity;
        com.appodeal.ads.utils.i_2 session = Appodeal.getSession();
        Context applicationContext = activity.getApplicationContext();
        SessionTimer timer = session.e;
        if (timer != null) {
            // add the time spent since the last pause to the totals
            if (timer.pauseTime > 0L) {
                // Example: paused at wall time 50_000, resumed at 58_000, with an earlier total of
                // 2_000, gives totalPauseTime 10_000. A pauseTime of zero means no pause has been
                // recorded yet, and it is skipped.
                timer.totalPauseTime = System.currentTimeMillis() - timer.pauseTime + timer.totalPauseTime;
            }
            if (timer.pauseElapsedRealtime > 0L) {
                timer.totalPauseElapsedRealtime = SystemClock.elapsedRealtime() - timer.pauseElapsedRealtime + timer.totalPauseElapsedRealtime;
            }
            long sincePause;
            // sincePause uses elapsedRealtime, which keeps counting while the device sleeps and
            // ignores wall clock changes, so changing the device clock cannot shorten or stretch
            // the gap.
            if (timer.pauseElapsedRealtime > 0L) {
                sincePause = SystemClock.elapsedRealtime() - timer.pauseElapsedRealtime;
            } else {
                sincePause = 0L;
            }
            // If the gap reaches session.d, session.d(...) gets 0 when the stored sessions_size is
            // at least session.a, else session.m(), and session.c runs afterwards. A shorter gap
            // only passes session.m(). Example: a gap of 15_000 against session.d of 10_000 takes
            // the first branch.
            if (sincePause >= session.d) {
                if (PreferencesStore.getInstance(applicationContext).preferences.getLong("sessions_size", 0L) >= session.a) {
                    session.d(applicationContext, 0L);
                } else {
                    session.d(applicationContext, session.m());
                }
                session.c(applicationContext);
            } else {
                session.d(applicationContext, session.m());
            }
        }
        try {
            lastResumedAt = System.currentTimeMillis();
            // Appodeal.c is set only by the delayed task in onActivityPaused, so this block runs
            // once per real pause. Clearing it first stops a second resume from repeating the
            // work.
            if (Appodeal.c) {
                Appodeal.c = false;
                stopAllAds();
                TaskExecutor.instance.executor.execute(new com.appodeal.ads.utils.c_2(activity, new com.appodeal.ads.utils.c_2.f_2() {
                    @Override
                    public void a(@Nullable com.appodeal.ads.utils.c_2.c_3 info) {
                        boolean restrictionChanged = false;
                        // Only a change of the ccpa flag or the uid is stored, and the config is
                        // rebuilt only when that change flips shouldRestrictData. Example:
                        // ccpaDataUsed turning true while CCPA applies and personalization was
                        // allowed switches restriction on and calls ConfigBuilder.update.
                        if (info != null && (info.c != ConsentManager.ccpaDataUsed || !TextUtils.equals(info.b, ConsentManager.consentUid))) {
                            boolean oldLimitedDataState = ConsentManager.shouldRestrictData();
                            ConsentManager.ccpaDataUsed = info.c;
                            ConsentManager.consentUid = info.b;
                            if (oldLimitedDataState != ConsentManager.shouldRestrictData()) {
                                restrictionChanged = true;
                            }
                        }
                        if (restrictionChanged) {
                            ConfigBuilder.update();
                        }
                    }
                }, null));
                com.appodeal.ads.j_2.a().d(activity);
                com.appodeal.ads.y_2.a().d(activity);
                com.appodeal.ads.c0_2.a().d(activity);
                com.appodeal.ads.b_2.a().d(activity);
                com.appodeal.ads.r_2.a().d(activity);
                Native.a().d(activity);
                Log.log("SDK", "Resume");
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
            currentActivity = null;
        }
        com.appodeal.ads.utils.i_2 session = Appodeal.getSession();
        Context applicationContext = activity.getApplicationContext();
        SessionTimer timer = session.e;
        if (timer != null) {
            timer.pauseTime = System.currentTimeMillis();
            timer.pauseElapsedRealtime = SystemClock.elapsedRealtime();
            // The save is posted to session.h rather than run here; any task held in session.i is
            // then cancelled and dropped.
            session.h.post(new SessionSaveTask(session, applicationContext));
        }
        Runnable pendingTask = session.i;
        if (pendingTask != null) {
            session.h.removeCallbacks(pendingTask);
            session.i = null;
        }
        try {
            final long pausedAt = lastPausedAt = System.currentTimeMillis();
            // the SDK counts as paused only if no other pause or resume happened within the delay
            com.appodeal.ads.e0_2.o(new Runnable() {
                @Override
                public void run() {
                    // Example: a pause at 1000 followed by a resume at 1400 leaves lastResumedAt
                    // (1400) not below lastPausedAt (1000), so nothing happens. A second pause at
                    // 1600 changes lastPausedAt, so the first task exits and only the second can
                    // act.
                    if (pausedAt == lastPausedAt && lastResumedAt < lastPausedAt) {
                        Log.log("SDK", "Pause");
                        Appodeal.c = true;
                        resumeAd(com.appodeal.ads.b_2.a());
                        resumeAd(com.appodeal.ads.r_2.a());
                        resumeAd(com.appodeal.ads.j_2.a());
                        resumeAd(com.appodeal.ads.y_2.a());
                        resumeAd(com.appodeal.ads.c0_2.a());
                        for (com.appodeal.ads.i0_2 ad : Native.c().s()) {
                            AdStateTracker.pause(ad);
                        }
                    }
                }
            }, 1000);
        } catch (Exception e) {
            Log.log(e);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        // Only Appodeal.d is set here; currentActivity is not set until resume.
        Appodeal.d = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull @SuppressWarnings("unused") Activity activity) {
        // do nothing
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // do nothing
    }

    @Override
    public void onActivityStarted(@NonNull @SuppressWarnings("unused") Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityStopped(@NonNull @SuppressWarnings("unused") Activity activity) {
        // do nothing
    }

    @Override
    public void onLowMemory() {
        // do nothing
    }

    @Override
    public void onConfigurationChanged(@NonNull @SuppressWarnings("unused") Configuration configuration) {
        // do nothing
    }
}
