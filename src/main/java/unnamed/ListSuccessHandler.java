package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListSuccessHandler implements be {
    public final SelectionHelper fragment;

    public ListSuccessHandler(SelectionHelper fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        SelectionHelper selectionHelper = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(selectionHelper);
        if (pv8.b(list)) {
            for (sh8 item : (List<sh8>) list) {
                item.w = ResourceUtil.F(selectionHelper.requireContext(), item.q);
            }
            Collections.sort(list, ug8.o);
            selectionHelper.q.h(list);
            selectionHelper.q.o.b();
        }
    }
}
