/*
 * Marked as targeting API level 19; its prepare method has an empty body.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(19)
public final class KitKatCompat {

    public final void prepare() {
    }
}
