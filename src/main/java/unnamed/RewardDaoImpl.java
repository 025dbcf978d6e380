/*
 * Room access to the Reward table. Writes go through two statement adapters, each run inside its
 * own transaction. Both reads select the first row and map it with readReward. getRewards wraps
 * that query in LiveData, which runs it again whenever the Reward table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Data access for the Reward table, which holds a single row: the coins left and the date they
 * were last counted.
 */
public final class RewardDaoImpl implements RewardDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Reward> __insertionAdapterOfReward;

  public final EntityDeletionOrUpdateAdapter<Reward> __updateAdapterOfReward;

  public RewardDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR ABORT, so inserting a row whose id already exists fails instead of
    // replacing it.
    this.__insertionAdapterOfReward = new EntityInsertionAdapter<Reward>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Reward` (`id`,`coins`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reward value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.coins);
        // The Date is stored as a timestamp. A null date is bound as SQL NULL rather than a
        // number.
        final Long _tmp = DateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfReward = new EntityDeletionOrUpdateAdapter<Reward>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched. Binding 4 selects the row by the same id, so only coins
        // and date really change.
        return "UPDATE OR ABORT `Reward` SET `id` = ?,`coins` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reward value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.coins);
        final Long _tmp = DateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public long createRewardEntry(final Reward reward) {
    // Room checks that no suspending transaction is active before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the new row id that SQLite reports.
      long _result = __insertionAdapterOfReward.insertAndReturnId(reward);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRewardEntry(final Reward reward) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the update changes nothing and raises no error. The affected-row
      // count is not used.
      __updateAdapterOfReward.handle(reward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Reward getRewardEntry() {
    // LIMIT 1 makes this read one row even if the table ever held more.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Reward LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readReward(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Reward> getRewards() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Reward LIMIT 1", 0);
    // The callable runs again on each invalidation of the Reward table while the LiveData is
    // active. The false flag means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Reward"}, false, new Callable<Reward>() {
      @Override
      public Reward call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readReward(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every run of call(), so it is released only when this callable
      // is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps the first row, or returns null when the table is empty.
   */
  public final Reward readReward(final Cursor _cursor) {
    // Each column is looked up by name, and a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    Reward _result = null;
    // moveToFirst is false on an empty result, which leaves _result null.
    if (_cursor.moveToFirst()) {
      _result = new Reward();
      _result.id = _cursor.getInt(_cursorIndexOfId);
      _result.coins = _cursor.getInt(_cursorIndexOfCoins);
      // isNull is checked first because getLong would read SQL NULL as 0, which is a real
      // timestamp.
      final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
      _result.date = DateConverter.fromTimestamp(_tmp);
    }
    return _result;
  }
}
