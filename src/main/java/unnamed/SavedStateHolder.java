/*
 * Keeps keyed values for saved state and exposes a SavedStateProvider that snapshots them into a
 * Bundle. On save, each registered provider's bundle is checked against the supported types, then
 * either pushed into a matching restored StateLiveData or stored in the values map. All values are
 * then flattened into two parallel lists, keys and values, in the map's iteration order, so index
 * i of one pairs with index i of the other.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHolder {
    // Value types that may be put into saved state
    public static final Class[] sSupportedTypes = new Class[]{
            boolean.class, boolean[].class,
            double.class, double[].class,
            int.class, int[].class,
            long.class, long[].class,
            String.class, String[].class,
            Binder.class, Bundle.class, byte.class, byte[].class,
            char.class, char[].class, CharSequence.class, CharSequence[].class,
            ArrayList.class, float.class, float[].class, Parcelable.class, Parcelable[].class,
            Serializable.class, short.class, short[].class, SparseArray.class,
            Size.class, SizeF.class
    };
    /**
     * Per-key providers whose bundles are collected on each save.
     */
    public final Map<String, SavedStateRegistry.SavedStateProvider> providers = new HashMap<>();
    /**
     * Keys with a restored StateLiveData receive saved bundles directly instead of going into the
     * values map; the wildcard type forces a cast on read.
     */
    public final Map<String, ?> restoredStates = new HashMap<>();
    public final SavedStateRegistry.SavedStateProvider savedStateProvider = new SavedStateRegistry.SavedStateProvider() {
        @Override
        public Bundle saveState() {
            // Iterates a copy of providers, so a provider that adds or removes entries during
            // saveState does not disturb this loop.
            for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry
                    : new HashMap<>(SavedStateHolder.this.providers).entrySet()) {
                Bundle savedState = entry.getValue().saveState();
                String key = entry.getKey();
                // A null bundle skips the type check and is still forwarded or stored as null.
                if (savedState != null) {
                    Class[] types = sSupportedTypes;
                    int length = types.length;
                    int i = 0;
                    // Linear scan over sSupportedTypes that stops at the first class the bundle is
                    // an instance of; reaching the end throws.
                    while (true) {
                        if (i >= length) {
                            throw new IllegalArgumentException("Can't put value with type "
                                    + savedState.getClass() + " into saved state");
                        }
                        if (types[i].isInstance(savedState)) {
                            break;
                        }
                        i++;
                    }
                }
                // A restored LiveData takes priority: the bundle goes to it and the values map is
                // left unchanged for that key.
                StateLiveData liveData = (StateLiveData) SavedStateHolder.this.restoredStates.get(key);
                if (liveData != null) {
                    liveData.setValue(savedState);
                    continue;
                }
                // Otherwise the bundle overwrites any earlier value under the same key.
                SavedStateHolder.this.values.put(key, savedState);
            }
            // One pass over the key set fills both lists, which keeps keys and values aligned by
            // index.
            final Set<String> keySet = SavedStateHolder.this.values.keySet();
            final ArrayList keys = new ArrayList<>(keySet.size());
            final ArrayList value = new ArrayList<>(keys.size());
            for (String key : keySet) {
                keys.add(key);
                value.add(SavedStateHolder.this.values.get(key));
            }
            Bundle res = new Bundle();
            res.putParcelableArrayList("keys", keys);
            res.putParcelableArrayList("values", value);
            return res;
        }
    };
    /**
     * Plain saved values by key, filled at construction and by saveState.
     */
    public final Map<String, Object> values;

    public SavedStateHolder() {
        values = new HashMap<>();
    }

    /**
     * Copies the initial map, so later changes to the caller's map are not seen here.
     */
    public SavedStateHolder(Map<String, Object> initialState) {
        values = new HashMap<>(initialState);
    }
}
