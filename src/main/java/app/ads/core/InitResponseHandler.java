/*
 * Handles the result of the SDK initialization request. A fresh JSON response is cached in
 * preferences together with its save time, while a null response or an error falls back to the
 * last cached copy. Either path then runs applyInitResponse, which sets Appodeal.a to false and
 * Appodeal.b to true and finishes with Appodeal.j(). When a response is available, it first pushes
 * that response's sections into consent, SDK config, the stored URL list, session timing and the
 * service registry. loadCachedInitResponse is the shared reader of that cache.
 */
package app.ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.appodeal.ads.ApdServiceRegistry;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitResponseHandler implements RequestCallback {
    /**
     * Returns null when no init_response text is stored or when parsing fails; the Throwable is
     * logged, not rethrown, so callers can pass the result straight to applyInitResponse.
     */
    public static JSONObject loadCachedInitResponse() {
        SharedPreferences mPrefs = PrefsStorage.getInstance(Appodeal.e).prefs;
        JSONObject initResponse = null;
        try {
            String initResponseString = mPrefs.getString("init_response", null);
            if (initResponseString != null) {
                initResponse = new JSONObject(initResponseString);
            }
        } catch (Throwable t) {
            Log.log(t);
        }
        return initResponse;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A null response is treated like a failed request: the cached copy is used and the
            // cache is left as it was.
            if (response == null) {
                response = loadCachedInitResponse();
            } else {
                // Stores the raw text with the current wall-clock time; apply() commits the edit
                // asynchronously.
                PrefsStorage.getInstance(Appodeal.e).edit()
                        .putLong("init_saved_time", System.currentTimeMillis())
                        .putString("init_response", response.toString())
                        .apply();
            }
        } catch (Exception e) {
            Log.log(e);
        }
        // Sits outside the try, so the live response is still applied even if caching threw.
        applyInitResponse(response);
    }

    @Override
    public void onError(LoadingError loadingError) {
        JSONObject response = null;
        try {
            // With nothing cached, response stays null and applyInitResponse only sets the two
            // flags and calls Appodeal.j().
            response = loadCachedInitResponse();
        } catch (Exception e) {
            Log.log(e);
        }
        applyInitResponse(response);
    }

    public void applyInitResponse(JSONObject response) {
        Appodeal.a = false;
        Appodeal.b = true;
        if (response != null) {
            // The consent object comes from token, else from fingerprint; if neither key holds an
            // object, the existing ConsentManager.token is kept.
            JSONObject consentResponse = response.optJSONObject("token");
            if (consentResponse == null) {
                consentResponse = response.optJSONObject("fingerprint");
            }
            if (consentResponse != null) {
                ConsentManager.token = consentResponse;
            }

            boolean needsSync = SdkConfig.needsSync;
            // Only a true value changes the level; false or a missing key leaves the current log
            // level untouched.
            if (response.optBoolean("log")) {
                Appodeal.setLogLevel(Log.LogLevel.verbose);
            }
            SdkConfig.apply(response);

            try {
                // The stored set is rebuilt each time, so a response without url_list, or with an
                // empty one, overwrites the old list with an empty set. Empty strings are dropped
                // and duplicates collapse, e.g. ["a", "", "a"] stores {"a"}.
                HashSet<String> urlSet = new HashSet<>();
                if (response.has("url_list")) {
                    JSONArray jsonUrlSet = response.optJSONArray("url_list");
                    if (jsonUrlSet != null && jsonUrlSet.length() > 0) {
                        for (int i = 0; i < jsonUrlSet.length(); i++) {
                            String url = jsonUrlSet.getString(i);
                            if (!TextUtils.isEmpty(url)) {
                                urlSet.add(url);
                            }
                        }
                    }
                }
                SharedPreferences.Editor editor = PrefsStorage.getInstance(Appodeal.e).edit();
                editor.putStringSet("init_url_list", urlSet).apply();
            } catch (Exception e) {
                Log.log(e);
            }

            ResponseSettings.apply(response);
            ConsentManager.readConfig(response);
            // Overwritten only when the key is present, so a previous value survives a response
            // that omits it.
            if (response.has("initialize_with_queue")) {
                SdkConfig.initializeWithQueue = response.optBoolean("initialize_with_queue");
            }
            com.appodeal.ads.utils.i_2 session = Appodeal.getSession();
            Context context = Appodeal.e;

            // Each session setting follows the same rule: a missing key keeps the current value in
            // a, b, c or d.
            if (response.has("session_store_size")) {
                session.a = response.optInt("session_store_size");
            }

            if (response.has("session_report_interval")) {
                session.b = response.optLong("session_report_interval");
            }

            if (response.has("session_update_interval")) {
                session.c = response.optLong("session_update_interval");
            }

            if (response.has("session_timeout_duration")) {
                session.d = response.optLong("session_timeout_duration");
            }

            // Receives the report interval just updated above from the response.
            session.d(context, session.b);

            // Reinitialize the timer object
            synchronized (session) {
                // Under the session lock, a pending timer Runnable is removed from h before any
                // new one is posted, so this path never leaves two timers queued. A delay from c
                // that is zero or negative leaves no timer at all.
                Runnable timerTask = session.j;
                if (timerTask != null) {
                    session.h.removeCallbacks(timerTask);
                    session.j = null;
                }
                long delay = session.c;
                if (delay > 0) {
                    timerTask = session.j = session.new c_2(context);
                    session.h.postDelayed(timerTask, delay);
                }
            }
            // optJSONArray yields null when init is missing or is not an array, and that null is
            // passed on to initialize.
            JSONArray sdkModules = response.optJSONArray("init");
            ApdServiceRegistry.getInstance().initialize(Appodeal.d, sdkModules);
        }
        Appodeal.j();
    }
}
