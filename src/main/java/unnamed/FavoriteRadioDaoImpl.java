/*
 * Room DAO over FavoriteRadio. The constructor compiles insert, delete and update statements as
 * adapters keyed by radioId, and each write method wraps its statement in a transaction that
 * commits only if setTransactionSuccessful is reached. Both list reads run the same join and map
 * rows through readFavorites. getFavorites wraps it in LiveData that Room's invalidation tracker
 * reruns whenever FavoriteRadio or Radio changes, while getFavoriteRadios runs it once on the
 * calling thread. Each blocking method first calls assertNotSuspendingTransaction, Room's guard
 * against blocking calls inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Data access for the FavoriteRadio table. Favorites are read joined with Radio, in the order of
 * their position.
 */
public final class FavoriteRadioDaoImpl implements FavoriteRadioDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavoriteRadio> __insertionAdapterOfFavoriteRadio;

  /**
   * Deletes by radioId alone; the other fields of the passed favorite are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<FavoriteRadio> __deletionAdapterOfFavoriteRadio;

  /**
   * Rewrites all three columns of the row whose radioId matches; radioId is bound as both new
   * value and key, so the row keeps its identity.
   */
  public final EntityDeletionOrUpdateAdapter<FavoriteRadio> __updateAdapterOfFavoriteRadio;

  public FavoriteRadioDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteRadio = new EntityInsertionAdapter<FavoriteRadio>(__db) {
      @Override
      public String createQuery() {
        // A radio that is already a favorite keeps its row and position.
        return "INSERT OR IGNORE INTO `FavoriteRadio` (`radioId`,`position`,`remotePosition`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteRadio value) {
        // Indices are 1-based and follow the order of the ? placeholders in createQuery.
        stmt.bindLong(1, value.radioId);
        stmt.bindLong(2, value.position);
        stmt.bindLong(3, value.remotePosition);
      }
    };
    this.__deletionAdapterOfFavoriteRadio = new EntityDeletionOrUpdateAdapter<FavoriteRadio>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavoriteRadio` WHERE `radioId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteRadio value) {
        stmt.bindLong(1, value.radioId);
      }
    };
    this.__updateAdapterOfFavoriteRadio = new EntityDeletionOrUpdateAdapter<FavoriteRadio>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint violation throws, updateAll then skips
        // setTransactionSuccessful, and endTransaction rolls back every row of the batch.
        return "UPDATE OR ABORT `FavoriteRadio` SET `radioId` = ?,`position` = ?,`remotePosition` = ? WHERE `radioId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteRadio value) {
        stmt.bindLong(1, value.radioId);
        stmt.bindLong(2, value.position);
        stmt.bindLong(3, value.remotePosition);
        stmt.bindLong(4, value.radioId);
      }
    };
  }

  @Override
  public long insert(final FavoriteRadio favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped an existing favorite.
      long _result = __insertionAdapterOfFavoriteRadio.insertAndReturnId(favorite);
      // Reached only without an exception; otherwise endTransaction in finally rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<FavoriteRadio> favorites) {
    __db.assertNotSuspendingTransaction();
    // All positions change in one transaction, so observers see the new order at once.
    __db.beginTransaction();
    try {
      // Binds and runs the update once per element; an empty list runs nothing, and a favorite
      // with no row matches zero rows without error.
      __updateAdapterOfFavoriteRadio.handleMultiple(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteRadio favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A radio that is not a favorite matches no row, and nothing changes.
      __deletionAdapterOfFavoriteRadio.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotIn(final List<Integer> radioIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // With an empty list every favorite is deleted.
    _stringBuilder.append("DELETE FROM FavoriteRadio WHERE radioId NOT IN (");
    final int _inputSize = radioIds.size();
    // Example: ids [3, 7] give NOT IN (?,?), and the loop then binds 3 at index 1 and 7 at index
    // 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : radioIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getMaxPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT max(position) FROM FavoriteRadio", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No favorite gives NULL, read as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RadioItem>> getFavorites() {
    // The radio keeps the favorite's position and remote position; favorites whose radio is
    // missing from Radio are left out by the inner join.
    final String _sql = "SELECT r.*, fr.position position, fr.remotePosition remotePosition FROM FavoriteRadio fr INNER JOIN Radio r ON fr.radioId = r.id ORDER BY fr.position";
    // Acquired once per LiveData and reused for every rerun of call; it is released only in
    // finalize, when the Callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without an enclosing transaction; Room runs call on its query
    // executor, off the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRadio","Radio"}, false, new Callable<List<RadioItem>>() {
      @Override
      public List<RadioItem> call() throws Exception {
        return readFavorites(_statement);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RadioItem> getFavoriteRadios() {
    // Same join and order as getFavorites, read once without observation.
    final String _sql = "SELECT r.*, fr.position position, fr.remotePosition remotePosition FROM FavoriteRadio fr INNER JOIN Radio r ON fr.radioId = r.id ORDER BY fr.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return readFavorites(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<RadioItem> readFavorites(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name; the query's aliases supply the position and
      // remotePosition columns, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLogo");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfRemotePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
      final List<RadioItem> _result = new ArrayList<RadioItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Text columns that are NULL stay null; integer columns read with getInt give 0 for NULL.
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpLogo = _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo);
        final String _tmpStream = _cursor.isNull(_cursorIndexOfStream) ? null : _cursor.getString(_cursorIndexOfStream);
        final String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpCountryLogo = _cursor.isNull(_cursorIndexOfCountryLogo) ? null : _cursor.getString(_cursorIndexOfCountryLogo);
        // The constructor takes id, name, logo, stream, country code and logo, position and
        // remotePosition; state and countryId are set as fields afterwards.
        final RadioItem _item = new RadioItem(_cursor.getInt(_cursorIndexOfId),_tmpName,_tmpLogo,_tmpStream,_tmpCountryCode,_tmpCountryLogo,_cursor.getInt(_cursorIndexOfPosition),_cursor.getInt(_cursorIndexOfRemotePosition));
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _item.countryId = _cursor.getInt(_cursorIndexOfCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the statement belongs to the caller, which either releases
      // it or keeps it for the next rerun.
      _cursor.close();
    }
  }
}
