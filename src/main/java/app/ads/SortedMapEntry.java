/*
 * Holds one key and value for a SortedEntryMap. The key is fixed, the value changes only through
 * setValue after the owner's checkMutable, and entries order by key alone.
 */
package app.ads;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Comparable currentKey = this.key;
        Object otherKey = entry.getKey();
        if (currentKey == null ? otherKey == null : currentKey.equals(otherKey)) {
            Object currentValue = this.value;
            Object otherValue = entry.getValue();
            if (currentValue == null ? otherValue == null : currentValue.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int valueHash = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object currentValue = this.value;
        if (currentValue != null) {
            valueHash = currentValue.hashCode();
        }
        return hashCode ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        int capacity = SortedEntryMap.CAPACITY;
        // checkMutable runs before the assignment, so if it throws, the old value stays.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Sized for key, "=" and value: key "a" with value 1 gives "a=1" in a builder of capacity
        // 3.
        StringBuilder builder = new StringBuilder(valueText.length() + keyText.length() + 1);
        builder.append(keyText);
        builder.append("=");
        builder.append(valueText);
        return builder.toString();
    }

    public SortedMapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        SortedMapEntry otherEntry = (SortedMapEntry) other;
        return this.key.compareTo(otherEntry.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
