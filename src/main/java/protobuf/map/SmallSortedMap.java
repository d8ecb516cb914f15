/*
 * Sorted map that keeps up to maxSize entries in a sorted list and any larger keys in a TreeMap
 * overflow. Every list key is smaller than every overflow key. When put inserts into a full list,
 * the list's last entry moves to the overflow; removeAt pulls the overflow's smallest entry back
 * into the list. Lookups binary-search the list first and then fall back to the overflow map. Both
 * stores start as empty placeholders and are replaced by real collections on first write, and the
 * mutating methods throw once isImmutable is set.
 */
package protobuf.map;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int ZERO;
    /**
     * Capacity of the list; a key whose insertion point is at or past it goes to the overflow map,
     * so zero sends every entry there.
     */
    public final int maxSize;
    /**
     * Sorted ascending by key with no duplicates; it stays the empty placeholder until the first
     * new key put replaces it with an ArrayList.
     */
    public List<Entry2> entryList;
    /**
     * Holds keys greater than every list key, and is non-empty only while the list is full;
     * getOverflowMap swaps in a TreeMap, whose ascending order removeAt and iteration rely on.
     */
    public Map<K, V> overflowMap;
    public boolean isImmutable;
    /**
     * Created once by entrySet and reused; the view reads the map live rather than holding its own
     * entries.
     */
    public volatile EntrySet entrySetCache;

    public SmallSortedMap(int maxSize) {
        this.maxSize = maxSize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
    }

    /**
     * Shared element-less iterator and iterable, returned by getOverflowEntries so an empty
     * overflow map needs no entrySet view.
     */
    public static final class EmptyHolder {
        public static final Iterator<Object> emptyIterator = new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
        public static final Iterable<Object> emptyIterable = new Iterable<Object>() {
            @Override
            public final Iterator<Object> iterator() {
                return emptyIterator;
            }
        };

    }

    /**
     * Binary search over entryList that returns the key's index, or -(insertionPoint + 1) when the
     * key is absent, in the same encoding as Collections.binarySearch. The last element is tested
     * first, so a key above the current maximum returns without entering the loop. Example: for
     * keys [2,5,9] and key 7, mid=1 (5) sets left=2, then mid=2 (9) sets right=1, and the result
     * is -3, meaning insertion point 2. Key 10 returns -4, meaning insertion point 3, and an empty
     * list returns -1.
     */
    public final int indexOf(K key) {
        int left = 0;
        int right = this.entryList.size() - 1;
        if (right >= 0) {
            int cmp = key.compareTo(this.entryList.get(right).key);
            if (cmp > 0) {
                return -(right + 2);
            }
            if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(this.entryList.get(mid).key);
            if (cmp < 0) {
                right = mid - 1;
            } else {
                // cmp is known to be non-negative here, so cmp <= 0 means an exact match.
                if (cmp <= 0) {
                    return mid;
                }

                left = mid + 1;
            }
        }

        return -(left + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared empty iterable when the overflow is empty instead of creating an entrySet
     * view of the placeholder.
     */
    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return (Iterable<Map.Entry<K, V>>) (this.overflowMap.isEmpty() ? EmptyHolder.emptyIterable : this.overflowMap.entrySet());
    }

    @Override
    public final void clear() {
        this.checkMutable();
        // An already empty store, including the initial placeholders, is left untouched.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        K castKey = (K) key;
        return this.indexOf(castKey) >= 0 || this.overflowMap.containsKey(castKey);
    }

    /**
     * Checks mutability, then replaces the empty placeholder with a TreeMap on first use so the
     * cast to SortedMap holds; put and removeAt call it only when they write to or drain the
     * overflow.
     */
    public final SortedMap<K, V> getOverflowMap() {
        this.checkMutable();
        // An emptied TreeMap is kept rather than reallocated.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap<>();
        }

        return (SortedMap<K, V>) this.overflowMap;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet();
        }

        return this.entrySetCache;
    }

    /**
     * A key already in the list has its value replaced in place. Otherwise the insertion point
     * decides: at or past maxSize the entry goes to the overflow map, which also covers replacing
     * a key already stored there. Below maxSize the entry is inserted into the list, after the
     * list's largest entry moves to the overflow if the list is full. Example with maxSize 2 and
     * list [3,8]: put 5 gets insertion point 1, 8 moves to the overflow and the list becomes
     * [3,5]. A following put of 10 gets insertion point 2 and goes straight to the overflow.
     */
    @Override
    public final V put(K key, V value) {
        this.checkMutable();
        int index = this.indexOf(key);
        if (index >= 0) {
            return this.entryList.get(index).setValue(value);
        } else {
            this.checkMutable();
            // The first insertion replaces the empty placeholder with an ArrayList presized to
            // maxSize.
            if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
                this.entryList = new ArrayList(this.maxSize);
            }

            int insertionPoint = -(index + 1);
            if (insertionPoint >= this.maxSize) {
                return this.getOverflowMap().put(key, value);
            } else {
                if (this.entryList.size() == this.maxSize) {
                    Entry2 lastEntry = this.entryList.remove(this.maxSize - 1);
                    this.getOverflowMap().put(lastEntry.getKey(), lastEntry.getValue());
                }

                this.entryList.add(insertionPoint, new Entry2(key, value));
                return null;
            }
        }
    }

    /**
     * Removes the list entry at index and, if the overflow holds anything, appends the overflow's
     * smallest entry to the list's end. This keeps the list full while overflow entries exist and
     * keeps list keys below overflow keys. Example: with list [3,5] and overflow {8,10},
     * removeAt(0) leaves list [5,8] and overflow {10}.
     */
    public final V removeAt(int index) {
        this.checkMutable();
        V removed = this.entryList.remove(index).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = this.getOverflowMap().entrySet().iterator();
            Map.Entry<K, V> entry = it.next();
            this.entryList.add(new Entry2(entry.getKey(), entry.getValue()));
            it.remove();
        }

        return removed;
    }

    @Override
    public final V get(Object k) {
        K key = (K) k;
        int index = this.indexOf(key);
        return index >= 0 ? this.entryList.get(index).value : this.overflowMap.get(key);
    }

    /**
     * checkMutable runs before the lookup, so an immutable map throws even when the key is absent.
     */
    @Override
    public final V remove(Object k) {
        this.checkMutable();
        K key = (K) k;
        int index = this.indexOf(key);
        if (index >= 0) {
            return this.removeAt(index);
        } else {
            // An empty overflow map short-circuits to null without querying the placeholder.
            return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(key);
        }
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    /**
     * Entry held in the list; its key is fixed and its value changes only through setValue, which
     * honours the map's immutability. equals and hashCode follow the Map.Entry contract, so these
     * entries compare equal to equivalent entries of other maps.
     */
    public final class Entry2 implements Comparable<Entry2>, Map.Entry<K, V> {
        public final K key;
        public V value;

        public Entry2(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int compareTo(Entry2 other) {
            return this.getKey().compareTo(other.getKey());
        }

        @Override
        public final V setValue(V newValue) {
            int zero = ZERO;
            SmallSortedMap.this.checkMutable();
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
                return (this.key == null ? other.getKey() == null : this.key.equals(other.getKey())) && (this.value == null ? other.getValue() == null : this.value.equals(other.getValue()));
            }
        }

        @Override
        public final int hashCode() {
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public final String toString() {
            String key = String.valueOf(this.key);
            String value = String.valueOf(this.value);
            // The builder's capacity is presized to the combined length of key, "=" and value.
            return builder.StringBuilders.appendAll(new StringBuilder(key.length() + 1 + value.length()), key, "=", value);
        }

    }

    /**
     * Walks the list by index and then the overflow map's iterator, yielding entries in ascending
     * key order; index starts at -1 and marks the last list slot returned.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        public int index;
        public Iterator<Map.Entry<K, V>> overflowIterator;
        public boolean calledNext;

        public EntryIterator() {
            this.index = -1;
        }

        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.overflowIterator == null) {
                // Created only once the list is exhausted, from whatever overflowMap holds at that
                // moment.
                this.overflowIterator = SmallSortedMap.this.overflowMap.entrySet().iterator();
            }

            return this.overflowIterator;
        }

        @Override
        public final boolean hasNext() {
            return this.index + 1 < SmallSortedMap.this.entryList.size() || this.getOverflowIterator().hasNext();
        }

        @Override
        public final Map.Entry<K, V> next() {
            this.calledNext = true;
            // index keeps growing past the list end, and every call after that point pulls from
            // the overflow iterator.
            return ++this.index < SmallSortedMap.this.entryList.size() ? SmallSortedMap.this.entryList.get(this.index) : (Map.Entry<K, V>) this.getOverflowIterator().next();
        }

        @Override
        public final void remove() {
            // calledNext allows exactly one remove per next call.
            if (!this.calledNext) {
                throw new IllegalStateException("remove() was called before next()");
            } else {
                this.calledNext = false;
                int index = ZERO;
                SmallSortedMap.this.checkMutable();
                // For a list entry, index steps back before removeAt so the next call reads the
                // same slot, which now holds the following entry or one refilled from the
                // overflow; overflow entries are removed through their own iterator.
                if (this.index < SmallSortedMap.this.entryList.size()) {
                    int i = this.index--;
                    SmallSortedMap.this.removeAt(i);
                } else {
                    this.getOverflowIterator().remove();
                }

            }
        }
    }

    /**
     * Live entry view backed by the map; add, contains, remove and clear delegate to the map's own
     * methods, so entries are matched by key lookup plus value equality.
     */
    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        public EntrySet() {
        }

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final boolean add(Map.Entry<K, V> entry) {
            // Puts only when that exact key/value pair is missing, so an entry whose key is
            // present with a different value replaces that value and returns true.
            if (!this.contains(entry)) {
                SmallSortedMap.this.put(entry.getKey(), entry.getValue());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int size() {
            return SmallSortedMap.this.size();
        }

        @Override
        public final boolean contains(Object o) {
            // Looks the key up in the map and compares the stored value with the entry's value by
            // identity or equals.
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            Object existing = SmallSortedMap.this.get(entry.getKey());
            Object value = entry.getValue();
            return existing == value || existing != null && existing.equals(value);
        }

        @Override
        public final boolean remove(Object o) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            if (this.contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final void clear() {
            SmallSortedMap.this.clear();
        }
    }

    static {
        ZERO = 0;
    }
}
