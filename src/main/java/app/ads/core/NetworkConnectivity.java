/*
 * Tracks whether the device has a connected active network and notifies listeners when the state
 * turns to connected. startMonitoring gets the ConnectivityManager, registers a network callback
 * and reads the state once; each callback event calls updateConnectionState again. isConnected
 * starts monitoring on first use.
 */
package app.ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.appodeal.ads.utils.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * This class listen for network connection changes and store network state.
 */
public final class NetworkConnectivity {

    public static ConnectivityManager connectivityManager;

    /**
     * Copy-on-write, so listeners can be added or removed while a callback thread is iterating.
     */
    public static final List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();

    public static volatile boolean connected = false;

    public interface ConnectivityListener {

        void onConnected();
    }

    public static void updateConnectionState() {
        boolean hasConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            hasConnected = (activeNetwork != null && activeNetwork.isConnected());
        }
        // The check-and-set is locked, so two threads seeing the same new state notify only once;
        // listeners are called outside the lock.
        synchronized (NetworkConnectivity.class) {
            if (connected == hasConnected) {
                return;
            }
            connected = hasConnected;
        }
        // Losing the connection updates the flag but notifies no one.
        if (hasConnected) {
            for (ConnectivityListener listener : listeners) {
                listener.onConnected();
            }
        }
    }

    public static void startMonitoring(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                updateConnectionState();
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                updateConnectionState();
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                updateConnectionState();
            }
        };
        try {
            // A registration failure is only logged; the read below still sets connected for this
            // moment, though it will not update afterwards.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        } catch (Throwable tr) {
            Log.log(tr);
        }
        updateConnectionState();
    }

    @SuppressWarnings("unused")
    public static boolean isConnected(Context context) {
        // If getSystemService returned null, the manager stays null, so every call retries
        // startMonitoring and returns the stored flag, which starts false.
        if (connectivityManager == null) {
            startMonitoring(context);
        }
        return connected;
    }
}
