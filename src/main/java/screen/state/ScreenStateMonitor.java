package screen.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.View;

import java.util.WeakHashMap;

/**
 * A utility that notifies its listeners about screen state changes.
 * Components that use this utility must register its application context.
 */
public class ScreenStateMonitor {
    /**
     * Keyed weakly by View, so an entry goes away once its view is collected. Every access locks
     * the map itself.
     */
    public static final WeakHashMap<View, ScreenStateListener> viewListeners = new WeakHashMap<>();

    public static boolean registered;
    public static boolean screenOn;

    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (ScreenStateMonitor.class) {
                // Any action other than SCREEN_ON counts as off; the filter admits only ON and
                // OFF.
                screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }
            synchronized (viewListeners) {
                // Listeners run while the map lock is held, so a listener should not add or remove
                // entries during this loop.
                for (ScreenStateListener listener : viewListeners.values()) {
                    listener.onScreenStateChanged(screenOn);
                }
            }
        }
    };
    public static final IntentFilter screenFilter = new IntentFilter();

    static {
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public interface ScreenStateListener {

        /**
         * Called when the screen state is changed.
         *
         * @param screenOn the new screen state
         */
        void onScreenStateChanged(boolean screenOn);
    }

    /**
     * Register the context that will be utilized for observing screen state changes.
     */
    public static void register(final Context context) {
        // Registers only once per process; later calls ignore their context. screenOn is seeded
        // from PowerManager so it holds a value before the first broadcast. The receiver is bound
        // to the application context, not the caller.
        synchronized (ScreenStateMonitor.class) {
            if (!registered) {
                synchronized (ScreenStateMonitor.class) {
                    if (!registered) {
                        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        screenOn = powerManager.isScreenOn();

                        context.getApplicationContext().registerReceiver(screenReceiver, screenFilter);
                        registered = true;
                    }
                }
            }
        }
    }
}
