/*
 * Builds a list dialog over a CountryAdapter and fills it from the activity-scoped
 * CountryViewModel. onCreateDialog makes the adapter, registers a CountryPickerListObserver that
 * localizes, sorts and loads the countries into it, and wires row taps to the callback. The
 * callback is set by create and held only in a field, so create is the way to build the dialog. A
 * tap passes adapter.getItem(which), so the country handed on is the one shown at that row in
 * sorted order.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CountryViewModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;

/**
 * Country picker: lists the countries of the database by their name in the device language,
 * sorted, and hands the picked one to the callback, which stores it for its screen.
 */
public class CountryPickerDialog extends DialogFragment {

    /**
     * Receives the tapped country; ExploreSelectionCallback is one implementation.
     */
    public interface Callback {
        void onCountrySelected(Country country);
    }

    /**
     * Orders countries by name as the device language sorts words.
     */
    public static final Comparator<Country> BY_NAME = (first, second) -> Collator.getInstance().compare(first.name, second.name);

    public Callback callback;
    public CountryAdapter adapter;

    public static CountryPickerDialog create(Callback callback) {
        CountryPickerDialog helper = new CountryPickerDialog();
        helper.callback = callback;
        return helper;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built before the observer is registered, because CountryPickerListObserver writes its
        // rows into this field.
        adapter = new CountryAdapter(requireContext());
        // Scoped to the activity, so the dialog shares the CountryViewModel instance that the
        // activity's other screens get.
        CountryViewModel countryViewModel = new ViewModelProvider(requireActivity()).get(CountryViewModel.class);
        // The fragment is the lifecycle owner; until a non-empty list arrives the adapter shows no
        // rows.
        countryViewModel.countries.observe(this, new CountryPickerListObserver(this));
        // AlertDialog dismisses the dialog on a row tap; which is the tapped row's index in the
        // adapter.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_select_country)
                .setAdapter(adapter, (dialog, which) -> callback.onCountrySelected(adapter.getItem(which)))
                .create();
    }

    /**
     * One row per country, showing its name.
     */
    public static class CountryAdapter extends ArrayAdapter<Country> {

        public CountryAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        public void setItems(List<Country> countries) {
            // Turned off so that clear and addAll do not each redraw the list; the observer calls
            // notifyDataSetChanged once afterwards.
            setNotifyOnChange(false);
            clear();
            addAll(countries);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super inflates simple_list_item_1, whose root is a TextView, and fills it with the
            // item's toString; the name then replaces that text.
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(getItem(position).name);
            return view;
        }
    }
}
