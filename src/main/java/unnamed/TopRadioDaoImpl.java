/*
 * Keeps the TopRadio table, in which each row ranks one radio by its position, on top of a
 * RoomDatabase. insertAll writes rows through the insertion adapter the constructor builds, and
 * deleteNotIn drops the rows whose radioId is outside a given list; TopRadiosLoadTask calls them
 * in that order to replace the ranking. getTopRadios and getTopRadiosLive run the same join of
 * TopRadio to Radio and map its rows to RadioItem the same way. The first reads once inside a
 * transaction, and the second runs again each time either table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TopRadioDaoImpl implements TopRadioDao {
  /**
   * The database that every statement, query and transaction here goes through; the live query's
   * invalidation tracker also comes from it.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insertAll call: it holds one compiled INSERT statement and binds it again for
   * each entity.
   */
  public final EntityInsertionAdapter<TopRadioEntity> insertionAdapter;

  public TopRadioDaoImpl(final RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<TopRadioEntity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks one of TopRadio's constraints, so the matching stored
        // row is left as it was and the rest of the batch still goes in.
        return "INSERT OR IGNORE INTO `TopRadio` (`radioId`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopRadioEntity value) {
        // Placeholders are 1-based and follow the column list: 1 is radioId and 2 is position,
        // both ints on the entity bound as longs.
        stmt.bindLong(1, value.radioId);
        stmt.bindLong(2, value.position);
      }
    };
  }

  @Override
  public void insertAll(final List<TopRadioEntity> topRadios) {
    // Rejects a call made from within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and inserts each row in turn; its statement goes back to the adapter
      // even when an insert throws, before the transaction ends.
      insertionAdapter.insert(topRadios);
      // Reached only once every row went in; if an insert throws, this line is skipped, so
      // endTransaction rolls back the whole list, not just the failing row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RadioItem> getTopRadios() {
    // SELECT * puts TopRadio's radioId and position next to Radio's columns, and remotePosition is
    // always 0 here. The inner join drops a TopRadio row whose radioId matches no Radio row. ORDER
    // BY tr.position sets the list order: rows at positions 2 and 1 come back as the one at 1,
    // then the one at 2.
    final String _sql = "SELECT *, 0 as remotePosition FROM TopRadio tr INNER JOIN Radio r ON tr.radioId = r.id ORDER BY tr.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction makes the cursor see TopRadio and Radio in one consistent
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up by column name once per query; a missing column, for example
        // countryLogo, throws before any row is read.
        final int _cursorIndexOfRadioId = CursorUtil.getColumnIndexOrThrow(_cursor, "radioId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfCountryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLogo");
        final int _cursorIndexOfRemotePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
        final List<RadioItem> _result = new ArrayList<RadioItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          // A text column may hold NULL, and that is passed on as null instead of being read with
          // getString.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          final String _tmpStream;
          if (_cursor.isNull(_cursorIndexOfStream)) {
            _tmpStream = null;
          } else {
            _tmpStream = _cursor.getString(_cursorIndexOfStream);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountryLogo;
          if (_cursor.isNull(_cursorIndexOfCountryLogo)) {
            _tmpCountryLogo = null;
          } else {
            _tmpCountryLogo = _cursor.getString(_cursorIndexOfCountryLogo);
          }
          final int _tmpRemotePosition;
          _tmpRemotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
          final RadioItem _item;
          // The constructor takes the id, the texts and both positions. radioId, state and
          // countryId have no parameter and are set on the item afterwards, so all eleven columns
          // end up on it.
          _item = new RadioItem(_tmpId,_tmpName,_tmpLogo,_tmpStream,_tmpCountryCode,_tmpCountryLogo,_tmpPosition,_tmpRemotePosition);
          _item.radioId = _cursor.getInt(_cursorIndexOfRadioId);
          _item.state = _cursor.getInt(_cursorIndexOfState);
          _item.countryId = _cursor.getInt(_cursorIndexOfCountryId);
          _result.add(_item);
        }
        // Marked successful before returning; the finally blocks then close the cursor and release
        // the statement before endTransaction runs.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RadioItem>> getTopRadiosLive() {
    final String _sql = "SELECT *, 0 as remotePosition FROM TopRadio tr INNER JOIN Radio r ON tr.radioId = r.id ORDER BY tr.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes rerun the callable, so a new ranking and an edited
    // radio both refresh the list. false runs the callable without a transaction, unlike
    // getTopRadios.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TopRadio","Radio"}, false, new Callable<List<RadioItem>>() {
      @Override
      public List<RadioItem> call() throws Exception {
        // Each rerun queries the same statement again, so it is released in finalize and not after
        // a run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRadioId = CursorUtil.getColumnIndexOrThrow(_cursor, "radioId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLogo");
          final int _cursorIndexOfRemotePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
          final List<RadioItem> _result = new ArrayList<RadioItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpStream;
            if (_cursor.isNull(_cursorIndexOfStream)) {
              _tmpStream = null;
            } else {
              _tmpStream = _cursor.getString(_cursorIndexOfStream);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryLogo;
            if (_cursor.isNull(_cursorIndexOfCountryLogo)) {
              _tmpCountryLogo = null;
            } else {
              _tmpCountryLogo = _cursor.getString(_cursorIndexOfCountryLogo);
            }
            final int _tmpRemotePosition;
            _tmpRemotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
            final RadioItem _item;
            _item = new RadioItem(_tmpId,_tmpName,_tmpLogo,_tmpStream,_tmpCountryCode,_tmpCountryLogo,_tmpPosition,_tmpRemotePosition);
            _item.radioId = _cursor.getInt(_cursorIndexOfRadioId);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.countryId = _cursor.getInt(_cursorIndexOfCountryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected and returns the shared statement to its pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteNotIn(final List<Integer> radioIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id: for ids [5, 9] the SQL is DELETE FROM TopRadio
    // WHERE radioId NOT IN (?,?), with 5 bound at 1 and 9 at 2.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM TopRadio WHERE radioId NOT IN (");
    final int _inputSize = radioIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : radioIds) {
      // A null element is bound as SQL NULL; unboxing it for bindLong would throw.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
