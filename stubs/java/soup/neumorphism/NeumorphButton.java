// Plain stand-in for the soup.neumorphism library's public API (not served), for running the app here.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Paints a flat rounded background, not the library's drawn light and dark shadows.
 */
public class NeumorphButton extends androidx.appcompat.widget.AppCompatButton {
    private int shapeType = ShapeType.FLAT;

    public NeumorphButton(Context context) {
        this(context, null);
    }

    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeType.paint(this, shapeType, 0);
    }

    public NeumorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeType.paint(this, shapeType, 0);
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        ShapeType.paint(this, shapeType, 0);
    }
}
