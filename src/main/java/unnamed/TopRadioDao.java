package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * TopRadio table: the top radios of the selected country, in position order.
 */
public interface TopRadioDao {
    void insertAll(List<TopRadioEntity> topRadios);
    List<RadioItem> getTopRadios();
    LiveData<List<RadioItem>> getTopRadiosLive();
    void deleteNotIn(List<Integer> radioIds);
}
