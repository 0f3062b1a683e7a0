/*
 * Queues one of three remote measurement-service calls, chosen by constructor. Kind 0 ends ad-unit
 * exposure for a name, kind 1 asks for the current screen name for a ScreenNameCallback, and kind
 * 2 reports that an Activity resumed. Because owner and payload are typed Object, a() and b() cast
 * them by kind. Each constructor sets kind together with the matching owner and payload, which
 * keeps the casts in step.
 */
package analytics;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class ScreenTask extends com.google.android.gms.internal.measurement.d_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ScreenTask(ServiceHolder holder, String name) {
        super(holder, true);
        kind = 0;
        owner = holder;
        payload = name;
    }

    public ScreenTask(ServiceHolder holder, ScreenNameCallback callback) {
        super(holder, true);
        kind = 1;
        owner = holder;
        payload = callback;
    }

    public ScreenTask(ActivityHolder holder, Activity activity) {
        // The base receives the ActivityHolder's inner ServiceHolder, while owner keeps the
        // ActivityHolder itself.
        super(holder.serviceHolder, true);
        kind = 2;
        owner = holder;
        payload = activity;
    }

    @Override
    public final void a() throws RemoteException {
        switch (kind) {
            case 0: {
                com.google.android.gms.internal.measurement.o1_2 svc = ((ServiceHolder) owner).service;
                // If the holder has no service yet, this throws a NullPointerException with the
                // message "null reference".
                Objects.requireNonNull(svc, "null reference");
                svc.endAdUnitExposure((String) payload, b);
                break;
            }
            case 1: {
                com.google.android.gms.internal.measurement.o1_2 svc = ((ServiceHolder) owner).service;
                Objects.requireNonNull(svc, "null reference");
                svc.getCurrentScreenName((ScreenNameCallback) payload);
                break;
            }
            default: {
                com.google.android.gms.internal.measurement.o1_2 svc = ((ActivityHolder) owner).serviceHolder.service;
                Objects.requireNonNull(svc, "null reference");
                // The Activity is wrapped in a ValueWrapper before it is passed to the service.
                wrappers.ValueWrapper<Activity> wrapper = new wrappers.ValueWrapper<>((Activity) payload);
                svc.onActivityResumed(wrapper, b);
                break;
            }
        }
    }

    @Override
    public final void b() {
        // Only kind 1 has a callback to answer, and it gets null; kinds 0 and 2 do nothing here.
        switch (kind) {
            case 0:
                // noop
                break;
            case 1:
                ((ScreenNameCallback) payload).setScreenName(null);
                break;
        }
    }
}
