/*
 * Handles taps in a radio item's options. The play action resets the adapter's selection to this
 * radio, redraws the grid and starts playback, and every other view id is forwarded with the radio
 * to the HomeActivity menu handler.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

import java.util.Objects;

public final class RadioOptionsClickListener implements View.OnClickListener {
    public final RadioMenuListener fragment;

    public RadioOptionsClickListener(RadioMenuListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RadioMenuListener fragment = this.fragment;
        Objects.requireNonNull(fragment);
        int id = v.getId();
        RadioItem radio = fragment.radio;
        if (id != R.id.action_play) {
            ((HomeActivity) fragment.host.requireActivity()).handleMenuItem(id, radio);
        } else {
            BaseGridAdapter<RadioItem> radioAdapter = fragment.radioAdapter;
            radioAdapter.selectedIds.clear();
            // Selection is cleared first so only this radio stays selected; notifyDataSetChanged
            // rebinds every item.
            radioAdapter.setSelected(radio);
            radioAdapter.notifyDataSetChanged();
            fragment.playbackViewModel.play(radio);
        }
    }
}
