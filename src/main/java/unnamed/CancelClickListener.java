/*
 * Dialog button handler that gives haptic feedback through the held button and then closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

/**
 * Closes the rewarded-ad confirmation; the button stays usable.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Button button;

    public CancelClickListener(Button button) {
        this.button = button;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        button.performHapticFeedback(1);
        // Only the dialog is dismissed; the button is left as it was, so it can be pressed again.
        dialog.dismiss();
    }
}
