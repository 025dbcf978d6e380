package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.ralvitia.android.fragment.HomeFragment;

/**
 * Keeps the rewards badge on the rewards button whenever the button's wrapper is laid out.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final HomeFragment fragment;
    public final FrameLayout wrapper;

    public LayoutChangeListener(HomeFragment fragment, FrameLayout wrapper) {
        this.fragment = fragment;
        this.wrapper = wrapper;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on every layout pass of the wrapper, so the badge follows the button whenever its
        // size or position changes.
        fragment.badgeDrawable.updateBadgeCoordinates(fragment.rewardsButton, wrapper);
    }
}
