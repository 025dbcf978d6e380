/*
 * Room data access for the Radio table: an insertion adapter binds a RadioItem's eight fields to
 * an INSERT OR IGNORE statement, getId and getIds run it for one radio or a list inside a
 * transaction, and observeById wraps a single-row query in LiveData that reruns whenever the Radio
 * table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RadioDaoImpl implements RadioDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RadioItem> insertionAdapter;

    public RadioDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<RadioItem>(db) {

            @Override
            public String createQuery() {
                // OR IGNORE means a radio whose id is already stored keeps its row untouched and
                // the insert writes nothing.
                return "INSERT OR IGNORE INTO `Radio` (`id`,`name`,`logo`,`stream`,`state`,`countryId`,`countryCode`,`countryLogo`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RadioItem radio) {
                // The id column is filled from radioId; parameter indexes 1 to 8 follow the column
                // order in createQuery.
                statement.bindLong(1, (long) radio.radioId);
                // Nullable strings need bindNull, because binding a null string throws; the int
                // fields state and countryId are bound directly as longs.
                if (radio.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, radio.name);
                }
                if (radio.logo == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, radio.logo);
                }
                if (radio.stream == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, radio.stream);
                }
                statement.bindLong(5, (long) radio.state);
                statement.bindLong(6, (long) radio.countryId);
                if (radio.countryCode == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, radio.countryCode);
                }
                if (radio.countryLogo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, radio.countryLogo);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long getId(RadioItem radio) {
        // Room throws here on the main thread unless main-thread queries were allowed, so callers
        // must insert from a background thread.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // For a new radio this is its row id; for an id already present, the ignored insert
            // returns -1.
            long id = this.insertionAdapter.insertAndReturnId(radio);
            // Marking success before endTransaction commits the insert; if the insert throws,
            // endTransaction rolls the transaction back.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<RadioItem> observeById(int i) {
        // The pooled query holds the single id parameter and is released in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Radio WHERE id = ?", 1);
        query.bindLong(1, (long) i);
        // false means the callable does not run inside a transaction; listing Radio makes any
        // write to that table rerun the query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Radio"}, false, new Callable<RadioItem>() {
            @Override
            public RadioItem call() {
                RadioItem radio = null;
                Cursor queryResult = DBUtil.query(RadioDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so a table missing any of them makes the read
                    // throw rather than return partial data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryResult, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryResult, "logo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryResult, "stream");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryResult, "state");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryResult, "countryId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryResult, "countryCode");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryResult, "countryLogo");
                    // When no row has this id, radio stays null, so observers receive null.
                    if (queryResult.moveToFirst()) {
                        radio = new RadioItem(queryResult.getInt(columnIndexOrThrow));
                        radio.name = queryResult.isNull(columnIndexOrThrow2) ? null : queryResult.getString(columnIndexOrThrow2);
                        radio.logo = queryResult.isNull(columnIndexOrThrow3) ? null : queryResult.getString(columnIndexOrThrow3);
                        radio.stream = queryResult.isNull(columnIndexOrThrow4) ? null : queryResult.getString(columnIndexOrThrow4);
                        radio.state = queryResult.getInt(columnIndexOrThrow5);
                        radio.countryId = queryResult.getInt(columnIndexOrThrow6);
                        radio.countryCode = queryResult.isNull(columnIndexOrThrow7) ? null : queryResult.getString(columnIndexOrThrow7);
                        radio.countryLogo = queryResult.isNull(columnIndexOrThrow8) ? null : queryResult.getString(columnIndexOrThrow8);
                    }
                    return radio;
                } finally {
                    // The cursor is closed even when a column read throws.
                    queryResult.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List<Long> getIds(List<RadioItem> list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All radios are inserted in one transaction, so either every row is written or none;
            // the ids come back in list order, with -1 for each duplicate that was skipped.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }
}
