/*
 * Holds option values keyed by Option in an indexed map and exposes them as a Key:
 * updateDiskCacheKey feeds each entry into a digest in index order, get() falls back to an
 * option's default, and equality and hashing follow the map.
 */
package image.transform;

import java.security.MessageDigest;

import collection.IndexedMap;
import util.OptionValueMap;

public final class Options implements Key {
    public final IndexedMap<Option<?>, Object> values = new OptionValueMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
            Option<?> option = (Option<?>) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.UTF_8);
            }

            // Each option's updater decides how its key bytes and value reach the digest.
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // A stored null still counts as present and is returned as null; only an absent key yields
        // option.defaultValue.
        return (values.indexOfKey(option) >= 0) ? (T) values.getOrDefault(option, null)
                : option.defaultValue;
    }

    public void putAll(Options options) {
        values.putAllFrom(options.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
