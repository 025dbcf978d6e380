package unnamed;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListSuccessHandler implements Observer {
    public final SelectionHelper fragment;

    public ListSuccessHandler(SelectionHelper fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SelectionHelper selectionHelper = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(selectionHelper);
        if (ListUtil.isNotEmpty(list)) {
            for (Country item : (List<Country>) list) {
                item.name = ResourceUtil.countryName(selectionHelper.requireContext(), item.code);
            }
            Collections.sort(list, SelectionHelper.BY_NAME);
            selectionHelper.adapter.setItems(list);
            selectionHelper.adapter.notifyDataSetChanged();
        }
    }
}
