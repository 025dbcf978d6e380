/*
 * Cache backed by a HashMap of entries on top of LruCacheBase. put adds only absent keys and
 * otherwise returns the stored value unchanged. remove runs the base-class removal before dropping
 * the key from the map.
 */
package unnamed;

import java.util.HashMap;

public class HashMapCache<K, V>
        extends LruCacheBase<K, V> {

    public HashMap<K, Entry<K, V>> cache = new HashMap<>();

    public boolean contains(K key) {
        return cache.containsKey(key);
    }

    @Override
    public Entry<K, V> getEntry(K key) {
        return cache.get(key);
    }

    // An existing value is kept and returned; only absent keys are added
    @Override
    public V put(K key, V value) {
        Entry<K, V> previousEntry = cache.get(key);
        if(previousEntry != null) {
            return previousEntry.value;
        } else {
            // Returns null for a newly added key, so a null return looks the same as an existing
            // entry whose value is null.
            cache.put(key, createEntry(key, value));
            return null;
        }
    }

    @Override
    public V remove(K key) {
        V removed = super.remove(key);
        cache.remove(key);
        return removed;
    }
}
