/*
 * Runs the child side of nested scrolling for one view. startNestedScroll walks up the parents
 * until one accepts and remembers it for the input type; the dispatch methods then send
 * pre-scroll, scroll and fling events to that parent until stopNestedScroll clears it. Type 0 and
 * type 1 each keep their own remembered parent, in touchParent and nonTouchParent. Parents that
 * implement the typed interfaces receive the type, while plain ViewParents are called only for
 * type 0, and an AbstractMethodError from them is logged instead of thrown.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

public class NestedScrollingChildHelper {
    public final View view;
    /**
     * When false, startNestedScroll finds no new parent and each dispatch returns false without
     * reaching any parent; stopNestedScroll does not check it.
     */
    public boolean nestedScrollingEnabled;
    public ViewParent touchParent;
    public ViewParent nonTouchParent;
    /**
     * Scratch array used by the scroll and pre-scroll dispatches when the caller passes no
     * consumed array; it is allocated on first need and reused afterwards.
     */
    public int[] tmpOffset;

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    /**
     * Touch-only form with no consumed array; the return value still tells whether the event
     * reached a parent.
     */
    public boolean dispatchNestedScrollWithOffsets(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    /**
     * The result is reported only through consumed, and the return value is dropped.
     */
    public void dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed);
    }

    /**
     * Types other than 0 and 1 have no parent, so every dispatch for them returns false.
     */
    public final ViewParent getParentForType(int type) {
        switch (type) {
            case 0:
                return touchParent;
            case 1:
                return nonTouchParent;
            default:
                return null;
        }
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }
            // When all four deltas are zero there is nothing to report: no parent is called, the
            // offset is zeroed and false is returned.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                // The view's window position is read before and after the parent acts, so the
                // difference shows how far the parent moved it. For example, y 400 before and 360
                // after leaves offsetInWindow[1] at -40.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                if (consumed == null) {
                    if (tmpOffset == null) {
                        tmpOffset = new int[2];
                    }
                    consumed = tmpOffset;
                    // Only the scratch array is zeroed here; a consumed array supplied by the
                    // caller is added to and not reset.
                    tmpOffset[0] = 0;
                    tmpOffset[1] = 0;
                }
                View receiver = this.view;
                if ((parent instanceof NestedScrollingParentWithConsumed)) {
                    ((NestedScrollingParentWithConsumed) parent).onNestedScroll(receiver, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                } else {
                    // A parent without the consumed-array callback is counted as taking all of the
                    // unconsumed distance. For example, dyUnconsumed 30 raises consumed[1] from 0
                    // to 30 before the parent is called.
                    consumed[0] = consumed[0] + dxUnconsumed;
                    consumed[1] = consumed[1] + dyUnconsumed;
                    if ((parent instanceof NestedScrollingParentWithType)) {
                        ((NestedScrollingParentWithType) parent).onNestedScroll(receiver, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScroll(receiver, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScroll", e);
                        }
                    }
                }
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Always asks the type 0 parent and returns its answer as is; false covers disabled scrolling,
     * no parent, and a parent that lacks the method.
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(0);
            if (parent != null) {
                View receiver = view;
                try {
                    return parent.onNestedPreFling(receiver, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreFling", e);
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Also uses only the type 0 parent; consumed tells the parent whether the child itself used
     * the fling.
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(0);
            if (parent != null) {
                View receiver = view;
                try {
                    return parent.onNestedFling(receiver, velocityX, velocityY, consumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedFling", e);
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A parent already remembered for this type returns true at once, without asking any parent
     * again.
     */
    public boolean startNestedScroll(int axes, int type) {
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (nestedScrollingEnabled) {
            ViewParent initialParent = this.view.getParent();
            View child = this.view;
            // The walk starts at the direct parent. child follows the nearest View below the
            // current parent, so each parent learns which of its own children holds the scrolling
            // view, while target stays the scrolling view itself.
            for (ViewParent parent = initialParent; parent != null; parent = parent.getParent()) {
                boolean accepted = false;
                View target = this.view;
                if ((parent instanceof NestedScrollingParentWithType)) {
                    accepted = ((NestedScrollingParentWithType) parent).onStartNestedScroll(child, target, axes, type);
                } else if (type == 0) {
                    try {
                        accepted = parent.onStartNestedScroll(child, target, axes);
                    } catch (AbstractMethodError e) {
                        Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onStartNestedScroll", e);
                    }
                }
                // The first parent that accepts is told the scroll was accepted and ends the walk.
                // Only types 0 and 1 remember it, so for any other type later dispatches find no
                // parent.
                if (accepted) {
                    if (type != 0) {
                        if (type == 1) {
                            nonTouchParent = parent;
                        }
                    } else {
                        touchParent = parent;
                    }
                    View receiver = this.view;
                    if ((parent instanceof NestedScrollingParentWithType)) {
                        ((NestedScrollingParentWithType) parent).onNestedScrollAccepted(child, receiver, axes, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScrollAccepted(child, receiver, axes);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScrollAccepted", e);
                        }
                    }
                    return true;
                }
                // A parent that is not a View is still climbed past, but child stays the last View
                // seen.
                if ((parent instanceof View)) {
                    child = (View) parent;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Notifies the remembered parent and then forgets it, so the next start searches again; with
     * no remembered parent it does nothing.
     */
    public void stopNestedScroll(int type) {
        ViewParent parent = getParentForType(type);
        if (parent != null) {
            View receiver = view;
            if ((parent instanceof NestedScrollingParentWithType)) {
                ((NestedScrollingParentWithType) parent).onStopNestedScroll(receiver, type);
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(receiver);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onStopNestedScroll", e);
                }
            }
            if (type == 0) {
                touchParent = null;
            } else if (type == 1) {
                nonTouchParent = null;
            }
        }
    }

    /**
     * True only after a start for this type was accepted and before a stop.
     */
    public boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }

    /**
     * Offers dx and dy to the parent before the child scrolls, and returns true only if the parent
     * took part of it.
     */
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }
            if (dx == 0 && dy == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
            } else {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // Unlike dispatchNestedScroll, consumed is reset to zero here even when the caller
                // supplied it, so the result shows only what this parent took.
                if (consumed == null) {
                    if (tmpOffset == null) {
                        tmpOffset = new int[2];
                    }
                    consumed = tmpOffset;

                }
                consumed[0] = 0;
                consumed[1] = 0;
                View receiver = this.view;
                if ((parent instanceof NestedScrollingParentWithType)) {
                    ((NestedScrollingParentWithType) parent).onNestedPreScroll(receiver, dx, dy, consumed, type);
                } else if (type == 0) {
                    try {
                        parent.onNestedPreScroll(receiver, dx, dy, consumed);
                    } catch (AbstractMethodError e) {
                        Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreScroll", e);
                    }
                }
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // For example, dy 50 with the parent taking 20 leaves consumed[1] at 20 and
                // returns true, so the child has 30 left to scroll.
                if (consumed[0] != 0 || consumed[1] != 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
