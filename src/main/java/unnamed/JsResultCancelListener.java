/*
 * Dialog click listener that cancels the held JsResult whichever button was pressed, answering the
 * page's JavaScript dialog as cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsResultCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.jsResult.cancel();
    }
}
