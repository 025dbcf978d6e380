/*
 * Dialog button handler that gives haptic feedback on the held view and then closes the dialog,
 * leaving the database untouched.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the delete confirmation without deleting anything.
 */
public final class CancelDeleteListener implements DialogInterface.OnClickListener {
    public final View view;

    public CancelDeleteListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        view.performHapticFeedback(1);
        dialog.dismiss();
    }
}
