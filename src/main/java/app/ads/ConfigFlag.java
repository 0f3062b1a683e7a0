/*
 * Base type for typed configuration flags, each with a key, a default and a numeric id. Its
 * abstract hooks read a value from a Bundle, a JSON object or SharedPreferences, and write one to
 * a preferences editor. Creating any flag, through a factory or a subclass, registers it in the
 * shared mapper storage.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;
    public final int flagId;

    public ConfigFlag(int i, String str, Object obj) {
        this.flagId = i;
        this.key = str;
        this.defaultValue = (T) obj;
        // Every subclass constructor must run this one, so every flag instance is added to storage
        // as a side effect of construction.
        SignalGenerator.INSTANCE.mapper.storage.add(this);
    }

    public static ConfigFlag<Boolean> ofBoolean(int i, String str, Boolean bool) {
        return new BooleanConfigFlag(i, str, bool);
    }

    public static ConfigFlag<Integer> ofInt(int i, String str, int i2) {
        return new IntConfigFlag(str, i2);
    }

    public static ConfigFlag<Long> ofLong(int i, String str, long j) {
        return new LongConfigFlag(str, j);
    }

    public static ConfigFlag<Float> ofFloat(int i, String str, float f) {
        return new FloatConfigFlag(str, f);
    }

    public static ConfigFlag<String> ofString(int i, String str, String str2) {
        return new StringConfigFlag(str, str2);
    }

    public static ConfigFlag ofExperimentId(int i) {
        StringConfigFlag stringConfigFlag = new StringConfigFlag("gads:sdk_core_constants:experiment_id", null);
        // This flag has a null default and, already added to storage by the constructor, is also
        // added to extras, so it appears in both collections.
        SignalGenerator.INSTANCE.mapper.extras.add(stringConfigFlag);
        return stringConfigFlag;
    }

    public abstract T readFromBundle(Bundle bundle);

    public abstract T readFromJson(JSONObject jSONObject);

    public abstract T readFromPrefs(SharedPreferences sharedPreferences);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T t);
}
