/*
 * Describes one navigation action, R.id.action_favoritesFragment_to_radiosSelectorFragment, with
 * one required argument, selectionList. The constructor stores the list in argumentMap,
 * getArguments turns that entry into a Bundle for the navigation component, and equals, hashCode
 * and toString all read the same entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ralvitia.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ActionFavoritesFragmentToRadiosSelectorFragment implements NavDirections {
    /**
     * Keyed by argument name; this class only ever puts "selectionList" here, and every accessor
     * looks it up by that key.
     */
    public final HashMap argumentMap;

    public ActionFavoritesFragmentToRadiosSelectorFragment(ArrayList arrayList) {
        HashMap hashMap = new HashMap();
        this.argumentMap = hashMap;
        if (arrayList == null) {
            throw new IllegalArgumentException("Argument \"selectionList\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("selectionList", arrayList);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("selectionList")) {
            ArrayList arrayList = (ArrayList) this.argumentMap.get("selectionList");
            // ArrayList does not implement Parcelable, so only a null list takes this branch; a
            // non-null list falls to putSerializable, and its elements must then be serializable
            // for the Bundle to be parcelled.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || arrayList == null) {
                bundle.putParcelable("selectionList", (Parcelable) Parcelable.class.cast(arrayList));
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                bundle.putSerializable("selectionList", (Serializable) Serializable.class.cast(arrayList));
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_favoritesFragment_to_radiosSelectorFragment;
    }

    public ArrayList getSelectionList() {
        return (ArrayList) this.argumentMap.get("selectionList");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionFavoritesFragmentToRadiosSelectorFragment.class != obj.getClass()) {
            return false;
        }
        ActionFavoritesFragmentToRadiosSelectorFragment that = (ActionFavoritesFragmentToRadiosSelectorFragment) obj;
        if (this.argumentMap.containsKey("selectionList") != that.argumentMap.containsKey("selectionList")) {
            return false;
        }
        // Lists are compared with ArrayList.equals, so two directions holding equal element
        // sequences are equal even as distinct list objects.
        if (getSelectionList() == null ? that.getSelectionList() == null : getSelectionList().equals(that.getSelectionList())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0, giving (0 + 31) * 31 = 961 plus the fixed constant; equal
        // lists give equal hashes, matching equals.
        return ((getSelectionList() != null ? getSelectionList().hashCode() : 0) + 31) * 31 + 2131361871;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionFavoritesFragmentToRadiosSelectorFragment(actionId=").append(
                R.id.action_favoritesFragment_to_radiosSelectorFragment).append("){selectionList=");
        builder.append(getSelectionList());
        builder.append("}");
        return builder.toString();
    }
}
