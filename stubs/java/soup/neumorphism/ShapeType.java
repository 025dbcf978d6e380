// Plain stand-in for the soup.neumorphism library's public API (not served), for running the app here.
package soup.neumorphism;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeType {
    public static final int FLAT = 0;
    public static final int PRESSED = 1;
    public static final int BASIN = 2;

    private ShapeType() {}

    /** Shows the shape type as a rounded background: lighter when FLAT, darker when PRESSED or BASIN. */
    static void paint(View view, int shapeType, int fillColor) {
        // Draws no light or dark shadows, unlike the library.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(12 * view.getResources().getDisplayMetrics().density);
        drawable.setColor(fillColor != 0 ? fillColor : shapeType == FLAT ? 0xFF2B2F33 : 0xFF1A1C1F);
        view.setBackground(drawable);
    }
}
