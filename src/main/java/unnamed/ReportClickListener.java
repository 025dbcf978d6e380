package unnamed;

import android.view.View;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

/**
 * The player error snackbar's action: opens the report screen for the radio that failed.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final MiniPlayerFragment fragment;

    public ReportClickListener(MiniPlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The current radio is read at tap time, so the report is for whatever is current then, not
     * when the error appeared.
     */
    @Override
    public void onClick(View view) {
        ((HomeActivity) fragment.requireActivity()).handleMenuItem(R.id.action_report, fragment.playerViewModel.currentRadio.getValue());
    }
}
