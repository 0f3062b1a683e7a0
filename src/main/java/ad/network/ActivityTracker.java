/*
 * Keeps a weak reference to the activity that was resumed most recently, shared across the whole
 * process. register() installs a lifecycle callback on the Application, and the registered flag
 * keeps it from being installed twice. After that, each resume replaces currentActivity. Because
 * the reference is weak, a destroyed activity can still be collected, so callers must expect get()
 * to return null.
 */
package ad.network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class ActivityTracker {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public static WeakReference<Activity> currentActivity =
            new WeakReference<Activity>(null);

    public static boolean registered = false;

    public final synchronized void register(final Context context) {
        if (registered) {
            return;
        }

        Context applicationContext = context.getApplicationContext();
        Application application = null;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        }

        if (application == null) {
            return;
        } else {
            // The flag is set only after an Application was found, so a call with a context that
            // has none can be retried later.
            registered = true;
        }

        application.registerActivityLifecycleCallbacks(new ActivityResumeCallback());
    }

    public static final class ActivityResumeCallback extends ActivityLifecycleAdapter {

        @Override
        public final void onActivityResumed(Activity activity) {
            ActivityTracker.currentActivity = new WeakReference<>(activity);
        }
    }
}
