package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Maps radio items to their ids and looks items up by id.
 */
public interface ItemIdRepository {
    long getId(RadioItem radioItem);
    List<Long> getIds(List<RadioItem> items);
    LiveData<RadioItem> observeById(int id);
}
