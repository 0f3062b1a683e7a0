/*
 * Queues a remote measurement-service query that reports to a ScreenNameCallback. Kind 0 asks for
 * the GMP app id, and any other kind asks for the current screen class. a() reads the service from
 * the ServiceHolder each time it runs; if the holder has none, it throws a NullPointerException
 * with the message "null reference". b() passes null to the same callback whatever the kind.
 */
package analytics;

import android.os.RemoteException;

import java.util.Objects;

public final class AppIdTask extends com.google.android.gms.internal.measurement.d_2 {
    public final int kind;
    public final ServiceHolder owner;
    public final ScreenNameCallback payload;

    public AppIdTask(ServiceHolder holder, ScreenNameCallback callback, int i) {
        super(holder, true);
        this.kind = i;
        this.owner = holder;
        this.payload = callback;
    }

    @Override
    public final void a() throws RemoteException {
        switch (kind) {
            case 0: {
                com.google.android.gms.internal.measurement.o1_2 svc = owner.service;
                Objects.requireNonNull(svc, "null reference");
                svc.getGmpAppId(payload);
                break;
            }
            default: {
                com.google.android.gms.internal.measurement.o1_2 svc = owner.service;
                Objects.requireNonNull(svc, "null reference");
                svc.getCurrentScreenClass(payload);
                break;
            }
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                payload.setScreenName(null);
                break;
            default:
                payload.setScreenName(null);
                break;
        }
    }
}
