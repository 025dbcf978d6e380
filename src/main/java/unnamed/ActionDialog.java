package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvitia.android.R;

/**
 * Sheet with a title and the play, edit and delete actions; a tap runs the click listener with the
 * action's view, then closes the sheet.
 */
public class ActionDialog extends BottomSheetDialog {
    /**
     * Receives the tapped action's view; its id tells play, edit and delete apart.
     */
    public final View.OnClickListener clickListener;

    public ActionDialog(Context context, String title, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        // The content view must be set before findViewById, or the lookups below return null.
        setContentView(R.layout.dialog_catalog_actions);
        ((TextView) findViewById(R.id.actionDialogTitle)).setText(title);
        findViewById(R.id.action_play).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.action_edit).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.action_delete).setOnClickListener(new DismissClickListener(this));
    }
}
