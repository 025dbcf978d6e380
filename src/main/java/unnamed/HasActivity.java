/*
 * Gives access to the Activity and Context an implementer is bound to; WebViewHost declares both
 * again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface HasActivity {
    Activity getActivity();

    Context getContext();
}
