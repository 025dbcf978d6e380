/*
 * Feeds the LiveData country list into the picker. Each country's name is replaced with
 * ResourceUtil.countryName for its code, the same list is sorted in place with BY_NAME, loaded
 * into the dialog's adapter and redrawn once. A list that ListUtil.isNotEmpty rejects leaves the
 * shown rows unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;

public final class CountryPickerListObserver implements Observer<List<Country>> {
    public final CountryPickerDialog fragment;

    public CountryPickerListObserver(CountryPickerDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Country> list) {
        if (ListUtil.isNotEmpty(list)) {
            for (Country item : list) {
                item.name = ResourceUtil.countryName(fragment.requireContext(), item.code);
            }
            Collections.sort(list, CountryPickerDialog.BY_NAME);
            fragment.adapter.setItems(list);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
