// Plain stand-in for the soup.neumorphism library's public API (not served), for running the app here.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Paints a plain rounded background, not the library's drawn light and dark shadows.
 */
public class NeumorphImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    private int shapeType = ShapeType.FLAT;

    public NeumorphImageButton(Context context) {
        this(context, null);
    }

    public NeumorphImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeType.paint(this, shapeType, 0);
    }

    public NeumorphImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
