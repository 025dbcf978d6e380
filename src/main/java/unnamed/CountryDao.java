/*
 * Declares storage operations for countries: bulk insert returning a list of Long values,
 * delete-all, and three parallel selection slots (current, top catalogs, top stations). Each slot
 * has clear, set-by-code, LiveData observation and count operations, while observeAll, getByCode
 * and countAll cover the whole list.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Country table: the country list and its three selection flags.
 */
public interface CountryDao {
    List<Long> insertAll(List<Country> countries);
    void deleteAll();
    void clearCurrent();
    void clearTopCatalogs();
    void clearTopStations();
    void setCurrent(String code);
    void setCurrentForTopCatalogs(String code);
    void setCurrentForTopStations(String code);
    LiveData<Country> observeCurrent();
    LiveData<Country> observeCurrentForTopCatalogs();
    LiveData<Country> observeCurrentForTopStations();
    Country getByCode(String code);
    int countAll();
    int countCurrent();
    int countCurrentForTopCatalogs();
    int countCurrentForTopStations();
    LiveData<List<Country>> observeAll();
}
