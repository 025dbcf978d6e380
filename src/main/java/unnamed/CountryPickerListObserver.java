package unnamed;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CountryPickerListObserver implements Observer {
    public final CountryPickerDialog fragment;

    public CountryPickerListObserver(CountryPickerDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CountryPickerDialog countryPicker = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(countryPicker);
        if (ListUtil.isNotEmpty(list)) {
            for (Country item : (List<Country>) list) {
                item.name = ResourceUtil.countryName(countryPicker.requireContext(), item.code);
            }
            Collections.sort(list, CountryPickerDialog.BY_NAME);
            countryPicker.adapter.setItems(list);
            countryPicker.adapter.notifyDataSetChanged();
        }
    }
}
