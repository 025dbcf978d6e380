/*
 * Runnable that hands its list to ViewVisibilityUtil.setVisibility with the value 4 when run.
 */
package unnamed;

import java.util.ArrayList;

public class SortTask implements Runnable {
    public final ArrayList list;

    public SortTask(EffectsController sorter, ArrayList list) {
        this.list = list;
    }

    @Override
    public void run() {
        ViewVisibilityUtil.setVisibility(list, 4);
    }
}
