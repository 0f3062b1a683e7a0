/*
 * Measures foreground time and keeps session and app uptime counters in preferences. start
 * registers activity lifecycle callbacks once and rolls the previous session's uptime into the
 * running app total. After that, resume and pause events add foreground intervals to
 * accumulatedUptime. A pause schedules a write one second later on a background handler thread,
 * which a later resume cancels, and destroying an activity writes at once. The singleton is
 * created lazily with double-checked locking on the volatile instance field.
 */
package app.ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import lifecycle.ActivityLifecycleListener;
import lifecycle.SimpleActivityLifecycleListener;

public class SessionTracker {

    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);

    public static volatile SessionTracker instance;

    public final Handler handler;

    public PrefsStorage storage;
    /**
     * Time from closed foreground intervals, in elapsedRealtime milliseconds; resumedAt marks the
     * start of the open interval, or is 0 while none is open.
     */
    public long accumulatedUptime = 0;
    public long resumedAt = 0;
    public boolean started = false;

    public final ActivityLifecycleListener lifecycleCallbacks =
            new SimpleActivityLifecycleListener() {
                @Override
                public void onActivityResumed(Activity activity) {
                    // Keeps the earlier start when resumedAt is already set, e.g. by start() just
                    // before the first resume.
                    if (resumedAt == 0) {
                        resumedAt = SystemClock.elapsedRealtime();
                    }
                    // Cancels the write queued by a recent pause, so an activity switch within one
                    // second causes no write.
                    handler.removeMessages(1);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Closes the interval: resumed at 10,000, paused at 13,500 with 2,000
                    // accumulated gives 3,500 + 2,000 = 5,500.
                    accumulatedUptime =
                            SystemClock.elapsedRealtime() - resumedAt + accumulatedUptime;
                    resumedAt = 0;
                    // Message code 1 is the only one handleMessage acts on.
                    handler.sendMessageDelayed(
                            Message.obtain(handler, 1), ONE_SECOND_MILLIS);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    persistSessionUptime();
                }
            };

    /**
     * Double-checked locking; volatile makes the fully built instance visible to other threads.
     */
    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }

    public SessionTracker() {
        // Delayed writes run on this dedicated thread instead of the thread that posted the
        // message.
        HandlerThread handlerThread = new HandlerThread("Appodeal App Session writer");
        handlerThread.start();
        handler =
                new Handler(handlerThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            persistSessionUptime();
                        }
                    }
                };
    }

    /**
     * Put current session uptime to preferences
     */
    public void persistSessionUptime() {
        // Does nothing until start() assigns storage.
        PrefsStorage current = storage;
        if (current != null) {
            current.edit()
                    .putLong("session_uptime_active", getSessionUptime())
                    .apply();
        }
    }

    /**
     * Register Application lifecycle callbacks
     */
    public void start(Context context) {
        // Later calls return early, so the callbacks are registered only once per instance.
        if (started) return;

        storage = PrefsStorage.getInstance(context);
        SharedPreferences prefs = storage.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        Boolean initFlag = com.appodeal.ads.e0_2.b;

        // first_launch_time is written only when appKey is missing or session_id is 0.
        if (PrefsStorage.getInstance(context).prefs.contains("appKey")
                && prefs.getLong("session_id", 0) != 0) {
            if (storage.prefs.contains("first_launch_time")) {
                prefs.getLong("first_launch_time", 0);
            }
        } else {
            edit.putLong("first_launch_time", SystemClock.elapsedRealtime());
        }

        // Rolls the counters forward in one edit. session_id_active grows by one from its own
        // value or, when absent, from session_id. The previous session's uptime is added to
        // app_uptime_active and the session counter is reset to 0. Example: 60,000 and 5,000
        // become 65,000 and 0.
        edit.putLong(
                "session_id_active",
                prefs.getLong("session_id_active",
                    prefs.getLong("session_id", 0)) + 1)
                .putLong(
                        "app_uptime_active",
                        prefs.getLong("app_uptime_active",
                            prefs.getLong("app_uptime", 0))
                                + prefs.getLong("session_uptime_active",
                                prefs.getLong("session_uptime", 0)))
                .putLong("session_uptime_active", 0)
                .apply();

        // The cast assumes getApplicationContext returns an Application.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Opens the first foreground interval at start time, before any resume callback arrives.
        resumedAt = SystemClock.elapsedRealtime();
        started = true;
    }

    /**
     * Returns active session id
     *
     * @return active session id
     */
    @Deprecated
    public long getActiveSessionId(Context context) {
        PrefsStorage current = storage;
        // Falls back to a fresh PrefsStorage lookup when start() has not run; returns 0 when
        // neither storage nor context is available.
        if (current == null && context != null) {
            current = PrefsStorage.getInstance(context);
        }
        if (current != null) {
            return current.prefs.getLong("session_id_active", 0);
        }
        return 0;
    }

    /**
     * Returns active app uptime in milliseconds
     *
     * @return active app uptime in milliseconds
     */
    @Deprecated
    public long getActiveUptime(Context context) {
        PrefsStorage current = storage;
        if (current == null && context != null) {
            current = PrefsStorage.getInstance(context);
        }
        if (current != null) {
            long i = current.prefs.getLong("app_uptime_active", 0);
            // Adds the live session time, since app_uptime_active holds only earlier sessions once
            // start() has rolled it forward.
            return getSessionUptime() + i;
        }
        return 0;
    }

    /**
     * Returns current session uptime in milliseconds
     *
     * @return current session uptime in milliseconds
     */
    @Deprecated
    public long getSessionUptime() {
        // Includes the still-open interval when one is running.
        if (resumedAt > 0) {
            return accumulatedUptime + (SystemClock.elapsedRealtime() - resumedAt);
        } else {
            return accumulatedUptime;
        }
    }
}
