package unnamed;

import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.ReportFragment;

/**
 * Tells the user whether the report reached the directory; once sent, the report screen closes.
 */
public final class ReportSentCallback implements ActionCallback<Object> {
    public final ReportFragment fragment;

    public ReportSentCallback(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // Only success closes the screen; errors and failures leave the form open for another try.
        show(R.string.library_report_sent, true);
    }

    @Override
    public void onError() {
        show(R.string.library_report_failed, false);
    }

    @Override
    public void onFailure() {
        show(R.string.library_report_failed, false);
    }

    // The task ends on the database executor, so the toast and navigation go to the UI thread.
    private void show(int message, boolean close) {
        // Checked before requireActivity, which throws once the fragment is detached.
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(() -> {
            // Checked again on the UI thread, because the fragment may have been removed while the
            // runnable waited.
            if (!fragment.isAdded()) return;
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            if (close) {
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        });
    }
}
