package unnamed;

import android.view.View;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

import java.util.Objects;

public final class TopFragmentClickListener implements View.OnClickListener {
    public final FragmentD fragment;

    public TopFragmentClickListener(FragmentD fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentD fragment = this.fragment;
        Objects.requireNonNull(fragment);
        int id = v.getId();
        Radio radio = fragment.radio;
        if (id != R.id.action_play) {
            ((HomeActivity) fragment.requireActivity()).onRadioAction(id, radio);
        } else {
            RadioAdapter radioAdapter = fragment.radioAdapter;
            radioAdapter.selectedRadios.clear();
            radioAdapter.markSelected(radio);
            radioAdapter.changeObservers.notifyChanged();
            fragment.playbackViewModel.play(radio);
        }
    }
}
