/*
 * Looks up radio item ids, one at a time or in bulk, and observes one item by id.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface RadioDao {
    long getId(RadioItem radioItem);
    List<Long> getIds(List<RadioItem> items);
    LiveData<RadioItem> observeById(int id);
}
