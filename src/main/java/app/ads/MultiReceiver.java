/*
 * One BroadcastReceiver type serving five kinds of owner; each constructor fixes kind and target,
 * and onReceive casts target back to that owner's type. Screen events update a
 * ScreenStateReceiver, and connectivity changes refresh a ConnectivityTracker. State changes
 * notify a StateNotifier, generic intents go to an IntentDispatcher, and package events can
 * trigger a PackageLauncher.
 */
package app.ads;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.ads2.PackageLauncher;
import events.IntentDispatcher;

public class MultiReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ScreenStateReceiver receiver = (ScreenStateReceiver) this.target;
                // SCREEN_OFF marks the screen off and USER_PRESENT marks it on. SCREEN_ON marks it
                // on only when a keyguard manager exists and the keyguard is not restricting
                // input. A null intent or any other action changes nothing.
                if (intent != null) {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ScreenStateReceiver.updateScreenOff(receiver, true);
                    } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                        ScreenStateReceiver.updateScreenOff(receiver, false);
                    } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                        if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                            ScreenStateReceiver.updateScreenOff(receiver, false);
                        }
                    }
                }
                return;
            case 1:
                ConnectivityTracker tracker = (ConnectivityTracker) this.target;
                Handler handler = ConnectivityTracker.HANDLER;
                tracker.refresh();
                return;
            case 2:
                StateNotifier notifier = (StateNotifier) this.target;
                int mode = StateNotifier.MODE;
                notifier.notifyChange(3);
                return;
            case 3:
                ((IntentDispatcher) this.target).dispatch(context, intent);
                return;
            case 4:
                intent.getAction();
                Thread.currentThread().getName();
                // A package event is ignored when the REPLACING extra is true or when the intent
                // carries no data string.
                boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                if ((!replacing) && (intent.getDataString() != null)) {
                    intent.getDataString();
                    Thread.currentThread().getName();
                    // Every occurrence of PackageLauncher.PREF_KEY is removed from the data
                    // string, which is then trimmed and compared with the configured package name,
                    // so only the launcher's own package goes on.
                    if (intent.getDataString().replace(PackageLauncher.PREF_KEY, "").trim().equals(((PackageLauncher) this.target).LaunchConfig.packageName)) {
                        // unregisterReceiver throws IllegalArgumentException when this receiver is
                        // not registered. That exception is swallowed, but removeCallbacks is then
                        // skipped because it follows in the same try, while checkAndLaunch still
                        // runs either way.
                        try {
                            ((PackageLauncher) this.target).context.unregisterReceiver(this);
                            ((PackageLauncher) this.target).handler.removeCallbacks(((PackageLauncher) this.target).expiryCheck);
                        }
                        catch (IllegalArgumentException ignored) {
                        }

                        ((PackageLauncher) this.target).checkAndLaunch();
                    }
                }
                return;
        }
        return;
    }

    public MultiReceiver(ScreenStateReceiver receiver) {
        super();
        this.kind = 0;
        this.target = receiver;
    }

    public MultiReceiver(ConnectivityTracker tracker) {
        super();
        this.kind = 1;
        this.target = tracker;
    }

    public MultiReceiver(StateNotifier notifier) {
        super();
        this.kind = 2;
        this.target = notifier;
    }

    public MultiReceiver(IntentDispatcher dispatcher) {
        super();
        this.kind = 3;
        this.target = dispatcher;
    }

    public MultiReceiver(PackageLauncher launcher) {
        super();
        this.kind = 4;
        this.target = launcher;
    }
}
