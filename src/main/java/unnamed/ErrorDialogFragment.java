/*
 * Dialog fragment that returns a caller-supplied dialog when one is set and passes cancel events
 * on to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dddialog = null;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        // When no listener is set, cancelling does nothing beyond the fragment's own handling.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog2 = this.dialog;
        // With no dialog supplied, showing as a dialog is switched off and one empty AlertDialog
        // is created lazily. It is cached in dddialog, so later calls return the same instance.
        if (dialog2 == null) {
            setShowsDialog(false);
            if (this.dddialog == null) {
                this.dddialog = new AlertDialog.Builder(getActivity()).create();
            }
            dialog2 = this.dddialog;
        }
        return dialog2;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager fragmentManager, String str) {
        // Adds nothing to the inherited show.
        super.show(fragmentManager, str);
    }
}
