package app.ads;

import android.os.Bundle;

/**
 * Pairs a name with a Bundle of extras, both stored as given in final fields.
 */
public final class StringBundlePair {
    public final String name;

    public final Bundle extras;

    public StringBundlePair(String name, String defaultValue, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }
}
