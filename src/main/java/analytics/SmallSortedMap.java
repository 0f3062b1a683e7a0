/*
 * Sorted map that keeps up to maxArraySize of its smallest keys in a sorted list searched by
 * binary search, and puts larger keys in a TreeMap overflow. Every list key is smaller than every
 * overflow key, and overflow holds entries only while the list is full. put moves the largest list
 * entry to overflow when a full list takes a new key, and removing a list entry pulls the smallest
 * overflow entry back in. Both backing collections start as shared empty placeholders and are
 * replaced on first write. makeImmutable wraps the overflow maps and sets a flag that every
 * mutator checks.
 */
package analytics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int ZERO;
    public volatile EntrySetView entrySetView;
    public List<ArrayEntry> entryList;
    public boolean immutable = false;
    public Map<K, V> overflow;
    public final int maxArraySize;
    public Map<K, V> descendingOverflow;

    static {
        ZERO = 0;
    }

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Returns the index of key, or -(insertion point + 1) when it is absent. The last entry is
     * compared first, so appends cost one comparison. With keys [2, 5, 9], key 12 gives -(2 + 2) =
     * -4, meaning insert at 3, and key 9 returns 2 directly. Key 6 searches 0..2 and low ends at
     * 2, giving -3.
     */
    public final int binarySearchIndex(K key) {
        int low = 0;
        int high = entryList.size() - 1;

        if (high >= 0) {
            int cmp = key.compareTo((K) entryList.get(high).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo((K) entryList.get(mid).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The first overflow entry is the smallest overflow key and is larger than every remaining
     * list key, so appending it keeps the list full and sorted.
     */
    public final V removeArrayEntry(int index) {
        checkMutable();
        Object oldValue = entryList.remove(index).value;
        if (!overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = getOverflowMap().entrySet().iterator();
            Map.Entry<K, V> entry = it.next();
            entryList.add(new ArrayEntry(this, entry.getKey(), entry.getValue()));
            it.remove();
        }
        return (V) oldValue;
    }

    /**
     * The entry list is not wrapped; the immutable flag blocks its mutators instead.
     */
    public void makeImmutable() {
        if (!immutable) {
            overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            descendingOverflow = descendingOverflow.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(descendingOverflow);
            immutable = true;
        }
    }

    public final int getArrayEntryCount() {
        return entryList.size();
    }

    public final Map.Entry<K, V> getArrayEntry(int index) {
        return entryList.get(index);
    }

    @Override
    public final void clear() {
        checkMutable();
        // Clears in place, so the ArrayList and TreeMap already allocated are reused.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable<K> k = (Comparable<K>) key;
        // A key that is not Comparable fails this cast with ClassCastException.
        return binarySearchIndex((K) k) >= 0 || overflow.containsKey(k);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this);
        }
        return (Set<Map.Entry<K, V>>) (Set) entrySetView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        int count = size();
        if (count != other.size()) {
            return false;
        }
        // The same size with a different split between list and overflow falls back to comparing
        // entry sets.
        int arrayCount = getArrayEntryCount();
        if (arrayCount != other.getArrayEntryCount()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < arrayCount; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        // When the list holds every entry, there is no overflow to compare.
        return arrayCount == count || overflow.equals(other.overflow);
    }

    @Override
    public final V get(Object key) {
        Comparable<K> k = (Comparable<K>) key;
        int index = binarySearchIndex((K) k);
        return index >= 0 ? (V) entryList.get(index).value : overflow.get(k);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        int arrayCount = getArrayEntryCount();
        for (int i = 0; i < arrayCount; i++) {
            hash += entryList.get(i).hashCode();
        }
        // Adds overflow.hashCode(), which for a TreeMap is the sum of its entry hashes, so the
        // total is a sum over all entries.
        return overflow.size() > 0 ? hash + overflow.hashCode() : hash;
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // Swaps the empty placeholder for a TreeMap and keeps its descendingMap view in step;
        // calling checkMutable first makes an immutable map throw instead of gaining an overflow.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap<K, V>();
            descendingOverflow = ((TreeMap<K, V>) overflow).descendingMap();
        }
        return (SortedMap<K, V>) overflow;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        int index = binarySearchIndex(key);
        if (index >= 0) {
            ArrayEntry existing = entryList.get(index);
            // The new value is written into the existing entry object, so anything holding that
            // entry sees it.
            existing.map.checkMutable();
            Object oldValue = existing.value;
            existing.value = value;
            return (V) oldValue;
        }
        checkMutable();
        // The first insertion replaces the shared empty placeholder with an ArrayList sized to
        // maxArraySize.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<ArrayEntry>(maxArraySize);
        }
        int insertPoint = -(index + 1);
        // Keys beyond the list's capacity go straight to overflow: with maxArraySize 2 and list
        // [1, 5], put 7 gives insertion point 2, so 7 goes to overflow.
        if (insertPoint >= maxArraySize) {
            return getOverflowMap().put(key, value);
        }
        // A full list first gives its largest entry to overflow: putting 3 into [1, 5] moves 5 to
        // overflow and leaves [1, 3].
        if (entryList.size() == maxArraySize) {
            ArrayEntry last = entryList.remove(maxArraySize - 1);
            getOverflowMap().put((K) last.key, (V) last.value);
        }
        entryList.add(insertPoint, new ArrayEntry(this, key, value));
        return null;
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        Comparable<K> k = (Comparable<K>) key;
        int index = binarySearchIndex((K) k);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        // Nothing has overflowed, so the key is absent and null is returned without touching
        // overflow.
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(k);
    }

    @Override
    public final int size() {
        return entryList.size() + overflow.size();
    }
}
