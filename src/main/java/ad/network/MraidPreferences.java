/*
 * Lazily creates one process-wide wrapper around a private SharedPreferences file (mode 0).
 * Companion2.getInstance builds the wrapper on the first call and returns the same object
 * afterwards.
 */
package ad.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class MraidPreferences {

    public final SharedPreferences prefs;

    @SuppressLint("StaticFieldLeak")
    public static MraidPreferences instance;

    public static final class Companion2 {
        public static MraidPreferences getInstance(final Context context) {
            if (MraidPreferences.instance == null) {
                // Using the application context keeps the static instance from holding on to an
                // activity.
                final Context context2 = context.getApplicationContext();
                MraidPreferences.instance =
                        new MraidPreferences(context2, (byte) 0);
            }

            final MraidPreferences preferences = MraidPreferences.instance;
            return preferences;
        }
    }

    public MraidPreferences(final Context context, final byte marker) {
        prefs = context.getSharedPreferences("ogury_mraid", 0);
    }
}
