/*
 * Supplies horizontal measurements from a RecyclerView layout manager to the shared orientation
 * helper. Sizes come from the manager's width and padding, and child edges from decorated left and
 * right positions adjusted by margins. View bounds come from a transformed bounding box written
 * into a shared rectangle.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalOrientationHelper extends LayoutOrientationHelper {
    @Override
    public int getTotalSpace() {
        return layoutManager.mWidth;
    }

    @Override
    public int getSpaceWithoutPadding() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        return manager.mWidth - manager.getPaddingRight();
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.mWidthMode;
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.mHeightMode;
    }

    @Override
    public int getSpaceWithPadding() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        // Example: width 1080 with left padding 32 and right padding 16 gives 1080 - 32 - 16 =
        // 1032.
        return (manager.mWidth - manager.getPaddingLeft()) - this.layoutManager.getPaddingRight();
    }

    public HorizontalOrientationHelper(RecyclerView.LayoutManager manager) {
        super(manager, null);
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Counts both side margins; for example, a decorated width of 200 with margins of 8 and 8
        // gives 216.
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Subtracts the left margin, mirroring how getDecoratedEnd adds the right one.
        return layoutManager.getDecoratedLeft(view) - params.leftMargin;
    }

    @Override
    public int getStartPadding() {
        return layoutManager.getPaddingRight();
    }

    @Override
    public int getEndPadding() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getViewEnd(View view) {
        // Writes into the shared tmpRect, so the value must be read before any other call reuses
        // it; getViewStart does the same.
        layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.right;
    }

    @Override
    public int getViewStart(View view) {
        layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.left;
    }

    @Override
    public void offsetChildren(int i) {
        // A positive i moves every child right and a negative i moves them left.
        layoutManager.offsetChildrenHorizontal(i);
    }
}
