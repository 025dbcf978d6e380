/*
 * Handles a click on an ActionDialog button. It gives haptic feedback, forwards the click to the
 * dialog's own listener, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public DismissClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionDialog dialog = this.dialog;
        view.performHapticFeedback(1);
        dialog.clickListener.onClick(view);
        // Dismissal comes after the forwarded click, so the listener runs while the dialog is
        // still showing.
        dialog.dismiss();
    }
}
