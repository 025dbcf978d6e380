/*
 * Static pass-throughs to PopupWindow's overlap-anchor and window-layout-type accessors; each
 * makes exactly one call on the given window and adds no checks, so a null window throws
 * NullPointerException.
 */
package unnamed;

import android.widget.PopupWindow;

public class PopupWindowHelper {
    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }
}
