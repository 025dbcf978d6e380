/*
 * Orders SessionKeys by ascending sequence, and by ascending timestamp when sequences tie.
 */
package unnamed;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SessionKey user1 = (SessionKey) obj;
        SessionKey user2 = (SessionKey) obj2;
        // Example: keys with sequence 3 and timestamps 10 and 20 fall through to Long.compare and
        // give a negative result, placing the older one first.
        int i = user1.sequence - user2.sequence;
        return i == 0 ? Long.compare(user1.timestamp, user2.timestamp) : i;
    }
}
