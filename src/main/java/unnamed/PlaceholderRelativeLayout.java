/*
 * RelativeLayout subclass whose only constructor passes a null Context.
 */
package unnamed;

import android.widget.RelativeLayout;

public class PlaceholderRelativeLayout extends RelativeLayout {

    protected PlaceholderRelativeLayout() {
        super(null);
    }
}
