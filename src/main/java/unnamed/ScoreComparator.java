/*
 * Orders boxes top to bottom, then left to right, and for equal top and left puts the larger area
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        BoundingBox first = (BoundingBox) obj;
        BoundingBox second = (BoundingBox) obj2;
        float f = first.top;
        float f2 = second.top;
        if (f < f2) {
            return -1;
        }
        if (!(f > f2)) {
            float f3 = first.left;
            float f4 = second.left;
            if (f3 < f4) {
                return -1;
            }
            if (!(f3 > f4)) {
                // Area is width times height from the edges, e.g. a 3 by 2 box (6) sorts before a
                // 2 by 2 box (4) at the same corner.
                float f11 = (first.right - f3) * (first.bottom - f);
                float f12 = (second.right - f4) * (second.bottom - f2);
                if (f11 > f12) {
                    return -1;
                }
                if (f11 < f12) {
                    return 1;
                }
                return 0;
            }
        }
        return 1;
    }
}
