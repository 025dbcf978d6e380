/*
 * Walks the direct children of a ViewGroup, handing each to the visitor together with this walker
 * and the shared JSON object. Children are visited either in index order or grouped by ascending Z
 * elevation. describe turns a view's on-screen position and size into a JSON bounds object. A view
 * that is not a ViewGroup gets no visits.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ZOrderViewWalker implements ViewWalker {
    /**
     * One buffer is reused by every describe call, which copies the coordinates out right away
     * before building the result.
     */
    public final int[] location = new int[2];

    @Override
    public final void walk(View view, JSONObject info, ViewVisitor visitor, boolean sortByZ) {
        ArrayList<View> sortedChildren;
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view;
        if (sortByZ) {
            // Children with equal Z share one list and keep their index order. Sorting the keys
            // ascending puts the lowest elevation first, so Z values 4, 0, 4 at indexes 0, 1, 2
            // are visited as 1, then 0, then 2.
            HashMap<Float, ArrayList<View>> children = new HashMap<>();
            for (int i = 0; i < parent.getChildCount(); i = i + 1) {
                View child = parent.getChildAt(i);
                sortedChildren = children.get(child.getZ());
                if (sortedChildren == null) {
                    sortedChildren = new ArrayList<>();
                    children.put(child.getZ(), sortedChildren);
                }
                sortedChildren.add(child);
            }
            ArrayList<Float> sortedKeys = new ArrayList<>(children.keySet());
            Collections.sort(sortedKeys);
            for (Float sortedKey : sortedKeys) {
                ArrayList<View> sorted = children.get(sortedKey);
                // The visitor is cast to ViewTreeVisitor, so any other implementation throws
                // ClassCastException on the first child.
                for (View child2 : sorted) {
                    ((ViewTreeVisitor) visitor).visit(child2, this, info);
                }
            }
        } else {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                ((ViewTreeVisitor) visitor).visit(child, this, info);
            }
        }
    }

    @Override
    public final JSONObject describe(View view) {
        // A null view gets bounds of all zeros instead of failing.
        if (view == null) {
            JSONObject nullDesc = JsonBounds.create(0, 0, 0, 0);
            return nullDesc;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Coordinates come from getLocationOnScreen, so they are absolute screen positions and not
        // offsets within the parent.
        view.getLocationOnScreen(this.location);
        int x = this.location[0];
        int y = this.location[1];
        JSONObject desc = JsonBounds.create(x, y, width, height);
        return desc;
    }
}
