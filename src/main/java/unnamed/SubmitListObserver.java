/*
 * Pushes observed lists into the radio adapter only when they differ from its current list,
 * logging each submit, and shows the empty view when the list is empty.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubmitListObserver implements Observer {
    public final RadiosTopFragment fragment;

    public SubmitListObserver(RadiosTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RadiosTopFragment host = this.fragment;
        List list = (List) obj;
        List values = host.radioAdapter.differ.getCurrentList();
        if (!list.equals(values)) {
            LogUtil.log("*******>", host.hashCode(), " Observed->submitList ", host.getClass().getSimpleName(), " - mRadiosTopFragmentViewModel.getTopRadios()");
            host.radioAdapter.submitList(list);
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        host.emptyView.setVisibility(ListUtil.isEmpty(list) ? 0 : 8);
    }
}
