// Plain stand-in for the soup.neumorphism library's public API (not served), for running the app here.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Paints a flat rounded fill, not the library's light and dark shadows; shadow setters set
 * platform elevation and outline shadow colours.
 */
public class NeumorphCardView extends android.widget.FrameLayout {
    private int shapeType = ShapeType.FLAT;
    private int fillColor;

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeType.paint(this, shapeType, fillColor);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeType.paint(this, shapeType, fillColor);
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        ShapeType.paint(this, shapeType, fillColor);
    }

    public void setBackgroundColor(int color) {
        fillColor = color;
        ShapeType.paint(this, shapeType, fillColor);
    }

    public void setShadowElevation(float elevation) {
        setElevation(elevation);
    }

    public void setShadowColorLight(int color) {
        setOutlineAmbientShadowColor(color);
    }

    public void setShadowColorDark(int color) {
        setOutlineSpotShadowColor(color);
    }
}
