/*
 * Holds flag values from SharedPreferences and a JSON configuration, and answers typed flag
 * lookups. getFlag waits up to five seconds on initLatch, returns defaults until loading has
 * finished, then picks the source by the flag's source id: 2 reads the remote bundle, 1 reads the
 * JSON object when it has the key, and anything else reads through a PairTask. A change to the
 * flag_configuration preference reparses the JSON.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

import com.google.android.gms.ads.internal.util.zzbr;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable initLatch = new ConditionVariable();
    public volatile boolean loaded = false;
    public volatile boolean initialized = false;
    public SharedPreferences prefs = null;
    public Context context;
    public Bundle remoteFlags = new Bundle();
    public JSONObject jsonFlags = new JSONObject();

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("flag_configuration".equals(key)) {
            refreshFlags();
        }
    }

    /**
     * Reloads the JSON flag configuration.
     */
    public final void refreshFlags() {
        // Nothing to reload before prefs has been set.
        if (prefs == null) return;
        String json = (String) zzbr.zzb(new com.google.android.gms.internal.ads.a9_2(this));
        try {
            // Malformed JSON is ignored and leaves the previous jsonFlags in place.
            jsonFlags = new JSONObject(json);
        } catch (JSONException ignored) {
        }
    }

    public final <T> T getFlag(ConfigFlag<T> flag) {
        final int flagId = flag.source;
        //Wait for 5 seconds before timing out
        if (!initLatch.block(5000)) {
            synchronized (lock) {
                if (!initialized) throw new IllegalStateException("Flags.initialize() was not called!");
            }
        }
        // Checked without the lock, then again under it, so defaults are returned while loading is
        // incomplete.
        if (!loaded || prefs == null) {
            synchronized (lock) {
                if (!loaded || prefs == null) {
                    return flag.defaultValue;
                }
            }
        }
        if (flagId == 2) {
            // Copied to a local so a concurrent replacement of remoteFlags cannot change it
            // between the null check and the read.
            final Bundle tempFlags = remoteFlags;
            if (tempFlags == null) return flag.defaultValue;
            return flag.readFromBundle(tempFlags);
        }
        // A source-1 flag whose key is missing from the JSON falls through to the PairTask read
        // below.
        if (flagId == 1 && jsonFlags.has(flag.key)) {
            return flag.readFromJson(jsonFlags);
        }
        return (T) zzbr.zzb(new common.PairTask(this, flag));
    }
}
