/*
 * Copies a List into a new ArrayList, keeping order and dropping null elements. The input is left
 * unchanged, and input that is not a List fails the cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Function {
    public final static NonNullListFilter INSTANCE = new NonNullListFilter();

    @Override
    public final Object apply(Object inList) {
        ArrayList arrayList = new ArrayList();
        for (final Object obj : (List) inList) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
};
