/*
 * Connects to a remote signals service on a looper taken from the SDK and, once connected, sends
 * the stored request a single time along with a SignalsCallback. Any failure while sending fails
 * the result future with code 1.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzcsb;

public final class RemoteSignalsClient extends RemoteSignalsTask {

    public RemoteSignalsClient(Context context) {
        super();
        Looper looper = zzs.zzq().zza();
        client = new com.google.android.gms.internal.ads.s6_2(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Checking and setting requested under the lock makes repeated onConnected calls send the
        // request only once.
        synchronized (lock) {
            if (requested) return;
            requested = true;

            try {
                client.a().r1(request, new SignalsCallback(this));
            } catch (RemoteException remoteException) {
                result.fail(new zzcsb(1));
            } catch (IllegalArgumentException illegalArgumentException) {
                result.fail(new zzcsb(1));
            } catch (Throwable throwable) {
                SdkState state = zzs.zzg();
                CrashReporter.forState(state.environment, state.sdkInfo).report(throwable, "RemoteSignalsClientTask.onConnected");
                result.fail(new zzcsb(1));
            }
        }
    }
}
