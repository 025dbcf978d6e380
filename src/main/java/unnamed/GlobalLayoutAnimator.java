/*
 * Runs once after the selection list's next layout pass. It unregisters itself, then either
 * reports an empty state or fades in the visible rows whose items are selected, with one shared
 * end listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class GlobalLayoutAnimator implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SelectionListController ownerController;

    @Override
    public void onGlobalLayout() {
        final ViewTreeObserver vto = this.ownerController.listView.getViewTreeObserver();
        // The listener is removed first so that later layout passes do not run the fade again.
        vto.removeGlobalOnLayoutListener(this);

        final SelectionListController controller = this.ownerController;
        if (controller.selectedItems == null || controller.selectedItems.size() == 0) {
            controller.updateEmptyState(true);
            return;
        }

        final AnimationEndListener animationEndListener = new AnimationEndListener(this.ownerController);
        final int firstVisiblePosition = controller.listView.getFirstVisiblePosition();
        // If none of the visible rows is selected, no animation starts and the end listener is
        // never called.
        boolean animationStarted = false;
        // Child i shows adapter position firstVisiblePosition + i. For example, when position 12
        // is the top row, child 2 maps to item 14.
        for (int i = 0; i < controller.listView.getChildCount(); ++i) {
            final View view = controller.listView.getChildAt(i);
            final SelectionModel.SelectableItem selectableItem = controller.adapter.getItem(firstVisiblePosition + i);
            if (!controller.selectedItems.contains(selectableItem)) continue;
            final Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(controller.animationDuration);
            // Fill-after keeps each row at full alpha once its animation ends, instead of snapping
            // back.
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            // only the first animation reports its end
            if (!animationStarted) {
                animation.setAnimationListener(animationEndListener);
                animationStarted = true;
            }
            // Clearing first cancels any animation still running on that view.
            view.clearAnimation();
            view.startAnimation(animation);
        }
    }

    public GlobalLayoutAnimator(SelectionListController controller) {
        this.ownerController = controller;
    }
}
