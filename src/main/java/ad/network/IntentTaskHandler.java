/*
 * Serves both as a two-slot holder and as a task continuation. The slots are untyped:
 * AdSessionFactory stores a session context and a configuration in them, while the continuation
 * casts them to Context and Intent. The continuation therefore requires a Context and an Intent,
 * because it casts both before looking at the task result. Otherwise it returns the completed task
 * unchanged.
 */
package ad.network;

import android.content.Context;
import android.content.Intent;

import platform.PlatformCheck;
import service.BindFallback;
import service.ServiceConnector;

public final class IntentTaskHandler implements com.google.android.gms.tasks.a_2 {

    public Object context;
    public Object intent;

    public IntentTaskHandler() {
    }

    public IntentTaskHandler(final Context context, final Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object f(final com.google.android.gms.tasks.c_2 completedTask) {

        final Context context1 = (Context) this.context;
        final Intent intent1 = (Intent) this.intent;
        Object result;

        // A result of 402 is retried through ServiceConnector where the platform allows it
        if (!PlatformCheck.isSupported() ||
                ((Integer) completedTask.j()).intValue() != 402) {
            result = completedTask;
        } else {
            result = ServiceConnector.bind(context1, intent1).g(Runnable::run, BindFallback.INSTANCE);
        }

        return result;
    }
}
