/*
 * Stores and reads Country rows through Room. Every write runs in its own transaction: a batch
 * insert that skips conflicting rows, a full delete, and a clear and a set statement for each of
 * the three selection flags, where the set statements pick rows by code. Reads are either one-off
 * lookups and counts that return at once, or LiveData from the invalidation tracker that reruns
 * its query whenever the Country table changes. A set statement never resets other rows, so
 * keeping one flagged country per flag needs the matching clear call first.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each read builds new Country objects from the cursor, so changing a returned object does not
 * change its row; only the write methods here do that.
 */
public final class CountryDaoImpl implements CountryDao {
   /**
    * Database that the adapter and all shared statements are bound to; the writes, getByCode and
    * the counts first check that they are not inside a suspending transaction.
    */
   public final RoomDatabase __db;

   /**
    * Batch insert used only by insertAll; its SQL and its binding of the seven columns are fixed
    * in the constructor.
    */
   public final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

   /**
    * Shared statements are reused across calls through acquire and release; each method that
    * acquires one releases it in its finally block, even when the update throws.
    */
   public final SharedSQLiteStatement __preparedStmtOfClearCurrentStatement;

   public final SharedSQLiteStatement __preparedStmtOfClearTopCatalogsStatement;

   public final SharedSQLiteStatement __preparedStmtOfClearTopStationsStatement;

   /**
    * Deletes every row in one statement; used only by deleteAll.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

   /**
    * Each set statement takes the country code as its single parameter and changes only its own
    * flag column.
    */
   public final SharedSQLiteStatement __preparedStmtOfSetCurrentStatement;

   public final SharedSQLiteStatement __preparedStmtOfSetTopCatalogsStatement;

   public final SharedSQLiteStatement __preparedStmtOfSetTopStationsStatement;

   /**
    * Only prepares SQL text and bindings; nothing reaches the database until a method acquires a
    * statement or runs a query.
    */
   public CountryDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
         @Override
         public String createQuery() {
            // OR IGNORE skips a row whose insert would break a table constraint, such as a
            // duplicate key, instead of failing the batch; the stored row stays as it was,
            // selection flags included.
            return "INSERT OR IGNORE INTO `Country` (`id`,`code`,`name`,`logo`,`current`,`currentForTopCatalogs`,`currentForTopStations`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Country value) {
            // Parameters 1 to 7 follow the column list above in order, so adding a column means
            // changing both the SQL and this binding.
            stmt.bindLong(1, (long)value.id);
            // A null code, name or logo is stored as SQL NULL, and the read methods turn NULL back
            // into null.
            if (value.code == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.code);
            }

            if (value.name == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.name);
            }

            if (value.logo == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.logo);
            }

            // Booleans are stored as 1 or 0; for example, current = true with both other flags
            // false binds 1, 0, 0 to parameters 5 to 7.
            stmt.bindLong(5, (long)(value.current ? 1 : 0));
            stmt.bindLong(6, (long)(value.currentForTopCatalogs ? 1 : 0));
            stmt.bindLong(7, (long)(value.currentForTopStations ? 1 : 0));
         }
      };
      this.__preparedStmtOfClearCurrentStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Resets only the rows flagged 1; if two rows were flagged, both end at 0 in a single
            // update.
            String query = "UPDATE Country SET current = 0 WHERE current = 1";
            return query;
         }
      };
      this.__preparedStmtOfClearTopCatalogsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String query = "UPDATE Country SET currentForTopCatalogs = 0 WHERE currentForTopCatalogs = 1";
            return query;
         }
      };
      this.__preparedStmtOfClearTopStationsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String query = "UPDATE Country SET currentForTopStations = 0 WHERE currentForTopStations = 1";
            return query;
         }
      };
      this.__preparedStmtOfSetCurrentStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Flags every row whose code matches, without resetting any other row; a null code
            // binds NULL, and code = NULL matches no row, so nothing changes.
            String query = "UPDATE Country SET current = 1 WHERE code = ?";
            return query;
         }
      };
      this.__preparedStmtOfSetTopCatalogsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String query = "UPDATE Country SET currentForTopCatalogs = 1 WHERE code = ?";
            return query;
         }
      };
      this.__preparedStmtOfSetTopStationsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String query = "UPDATE Country SET currentForTopStations = 1 WHERE code = ?";
            return query;
         }
      };
      this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Clears the whole table, flags included; the count methods then return 0 and the
            // observe methods post null or an empty list.
            String query = "DELETE FROM Country";
            return query;
         }
      };
   }

   @Override
   public List<Long> insertAll(List<Country> countries) {
      // Room's check against running this blocking call inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      List<Long> ids;
      try {
         // The whole list goes in one transaction, so an exception partway leaves none of it
         // committed; the returned list holds one row id per input country, in input order.
         ids = this.__insertionAdapterOfCountry.insertAndReturnIdsList(countries);
         // Marking success before endTransaction is what commits; if the insert throws, this line
         // is skipped and endTransaction rolls back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return ids;
   }

   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is taken from the shared holder before the transaction starts and goes back
      // to it in the finally block.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStatement.acquire();
      this.__db.beginTransaction();

      try {
         // The number of deleted rows is returned by the call but not used.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released after the transaction ends, so the statement can be reused by the next call
         // even if the delete failed.
         this.__preparedStmtOfDeleteAllStatement.release(_stmt);
      }

   }

   @Override
   public void clearCurrent() {
      // Same pattern as deleteAll: acquire, run the update in a transaction, then end the
      // transaction and release the statement.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearCurrentStatement.acquire();
      this.__db.beginTransaction();

      try {
         // Leaves all countries unflagged for current; observeCurrent then posts null until
         // setCurrent flags a row.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfClearCurrentStatement.release(_stmt);
      }

   }

   @Override
   public void clearTopCatalogs() {
      this.__db.assertNotSuspendingTransaction();
      // Same transaction and release pattern, applied to the top catalogs flag only.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearTopCatalogsStatement.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfClearTopCatalogsStatement.release(_stmt);
      }

   }

   @Override
   public void clearTopStations() {
      this.__db.assertNotSuspendingTransaction();
      // Same transaction and release pattern, applied to the top stations flag only.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearTopStationsStatement.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfClearTopStationsStatement.release(_stmt);
      }

   }

   /**
    * Adds the current flag to the rows with this code; call clearCurrent first to keep exactly one
    * row flagged, since rows already flagged keep theirs.
    */
   @Override
   public void setCurrent(String code) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfSetCurrentStatement.acquire();
      // A shared statement may keep the binding from an earlier call, so parameter 1 is bound anew
      // on every call, as NULL when code is null.
      if (code == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, code);
      }

      // The binding is done before the transaction, so only the update itself runs inside it.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfSetCurrentStatement.release(_stmt);
      }

   }

   /**
    * Same as setCurrent, for the top catalogs flag; clearTopCatalogs resets the other rows.
    */
   @Override
   public void setCurrentForTopCatalogs(String code) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfSetTopCatalogsStatement.acquire();
      if (code == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, code);
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfSetTopCatalogsStatement.release(_stmt);
      }

   }

   /**
    * Same as setCurrent, for the top stations flag; clearTopStations resets the other rows.
    */
   @Override
   public void setCurrentForTopStations(String code) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfSetTopStationsStatement.acquire();
      if (code == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, code);
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfSetTopStationsStatement.release(_stmt);
      }

   }

   @Override
   public LiveData<Country> observeCurrent() {
      // The query is acquired once per returned LiveData and kept for as long as that LiveData's
      // callable lives.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Country where current = 1", 0);
      // Watches the Country table: any write to it, to any column, reruns call() and posts the new
      // result to active observers; false means the query is not wrapped in a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"Country"}, false, new Callable<Country>() {
         @Override
         public Country call() throws Exception {
            // Runs again on every invalidation, so each posted value is a new object read from the
            // table at that moment.
            Cursor _cursor = DBUtil.query(CountryDaoImpl.this.__db, _statement, false, null);
            Country _result = null;

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
               int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
               int _cursorIndexOfCurrentForTopCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopCatalogs");
               int _cursorIndexOfCurrentForTopStations = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopStations");
               // Only the first matching row is read; with no flagged row the posted value is
               // null, and with several flagged rows the rest are ignored.
               if (_cursor.moveToFirst()) {
                  _result = new Country();
                  _result.id = _cursor.getInt(_cursorIndexOfId);
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _result.code = null;
                  } else {
                     _result.code = _cursor.getString(_cursorIndexOfCode);
                  }

                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _result.name = null;
                  } else {
                     _result.name = _cursor.getString(_cursorIndexOfName);
                  }

                  if (_cursor.isNull(_cursorIndexOfLogo)) {
                     _result.logo = null;
                  } else {
                     _result.logo = _cursor.getString(_cursorIndexOfLogo);
                  }

                  // One local is reused for all three flags; each is true for any non-zero stored
                  // value, so a stored 2 would also read as true.
                  boolean value;
                  if (_cursor.getInt(_cursorIndexOfCurrent) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.current = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopCatalogs) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.currentForTopCatalogs = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopStations) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.currentForTopStations = value;
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // Returns the query to Room's pool when the callable is garbage collected, because the
         // LiveData can rerun it at any time until then.
         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public LiveData<Country> observeCurrentForTopCatalogs() {
      // Same as observeCurrent but filtered on the top catalogs flag, so this LiveData also reruns
      // on writes that only touch other flags.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Country where currentForTopCatalogs = 1", 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"Country"}, false, new Callable<Country>() {
         @Override
         public Country call() throws Exception {
            Cursor _cursor = DBUtil.query(CountryDaoImpl.this.__db, _statement, false, null);
            Country _result = null;

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
               int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
               int _cursorIndexOfCurrentForTopCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopCatalogs");
               int _cursorIndexOfCurrentForTopStations = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopStations");
               // First flagged row only; null when no row carries the top catalogs flag.
               if (_cursor.moveToFirst()) {
                  _result = new Country();
                  _result.id = _cursor.getInt(_cursorIndexOfId);
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _result.code = null;
                  } else {
                     _result.code = _cursor.getString(_cursorIndexOfCode);
                  }

                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _result.name = null;
                  } else {
                     _result.name = _cursor.getString(_cursorIndexOfName);
                  }

                  if (_cursor.isNull(_cursorIndexOfLogo)) {
                     _result.logo = null;
                  } else {
                     _result.logo = _cursor.getString(_cursorIndexOfLogo);
                  }

                  boolean value;
                  if (_cursor.getInt(_cursorIndexOfCurrent) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.current = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopCatalogs) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.currentForTopCatalogs = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopStations) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.currentForTopStations = value;
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public LiveData<Country> observeCurrentForTopStations() {
      // Same as observeCurrent but filtered on the top stations flag.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Country where currentForTopStations = 1", 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"Country"}, false, new Callable<Country>() {
         @Override
         public Country call() throws Exception {
            Cursor _cursor = DBUtil.query(CountryDaoImpl.this.__db, _statement, false, null);
            Country _result = null;

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
               int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
               int _cursorIndexOfCurrentForTopCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopCatalogs");
               int _cursorIndexOfCurrentForTopStations = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopStations");
               // First flagged row only; null when no row carries the top stations flag.
               if (_cursor.moveToFirst()) {
                  _result = new Country();
                  _result.id = _cursor.getInt(_cursorIndexOfId);
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _result.code = null;
                  } else {
                     _result.code = _cursor.getString(_cursorIndexOfCode);
                  }

                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _result.name = null;
                  } else {
                     _result.name = _cursor.getString(_cursorIndexOfName);
                  }

                  if (_cursor.isNull(_cursorIndexOfLogo)) {
                     _result.logo = null;
                  } else {
                     _result.logo = _cursor.getString(_cursorIndexOfLogo);
                  }

                  boolean value;
                  if (_cursor.getInt(_cursorIndexOfCurrent) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.current = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopCatalogs) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.currentForTopCatalogs = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopStations) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _result.currentForTopStations = value;
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Country getByCode(String code) {
      // Blocking lookup, unlike the observe methods; the query is acquired here and released when
      // it finishes.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Country WHERE code = ?", 1);
      // A null code binds NULL, and code = NULL is never true in SQL, so the lookup then returns
      // null.
      if (code == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, code);
      }

      this.__db.assertNotSuspendingTransaction();
      Country _result = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
         int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
         int _cursorIndexOfCurrentForTopCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopCatalogs");
         int _cursorIndexOfCurrentForTopStations = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopStations");
         // Returns the first row with this code, or null when none has it; if several rows share a
         // code, only the first is read.
         if (_cursor.moveToFirst()) {
            _result = new Country();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfCode)) {
               _result.code = null;
            } else {
               _result.code = _cursor.getString(_cursorIndexOfCode);
            }

            if (_cursor.isNull(_cursorIndexOfName)) {
               _result.name = null;
            } else {
               _result.name = _cursor.getString(_cursorIndexOfName);
            }

            if (_cursor.isNull(_cursorIndexOfLogo)) {
               _result.logo = null;
            } else {
               _result.logo = _cursor.getString(_cursorIndexOfLogo);
            }

            boolean value;
            if (_cursor.getInt(_cursorIndexOfCurrent) != 0) {
               value = true;
            } else {
               value = false;
            }

            _result.current = value;
            if (_cursor.getInt(_cursorIndexOfCurrentForTopCatalogs) != 0) {
               value = true;
            } else {
               value = false;
            }

            _result.currentForTopCatalogs = value;
            if (_cursor.getInt(_cursorIndexOfCurrentForTopStations) != 0) {
               value = true;
            } else {
               value = false;
            }

            _result.currentForTopStations = value;
         }
      } finally {
         // Both are freed even if a column is missing and getColumnIndexOrThrow throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public int countAll() {
      // count(id) counts rows whose id is not NULL; insertAll always binds an int id, so this
      // matches the number of inserted rows.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(id) FROM Country", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // An aggregate query returns one row even on an empty table, so this normally yields the
         // count; 0 is the fallback if no row comes back.
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public int countCurrent() {
      // Number of rows flagged current; CountriesLoadTask flags the first loaded country only when
      // this is 0.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(id) FROM Country where current = 1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public int countCurrentForTopCatalogs() {
      // Number of rows flagged for top catalogs; 0 means none is chosen yet, 2 or more means set
      // was called without clearing.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(id) FROM Country where currentForTopCatalogs = 1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public int countCurrentForTopStations() {
      // Number of rows flagged for top stations, counted the same way as countCurrent.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(id) FROM Country where currentForTopStations = 1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public LiveData<List<Country>> observeAll() {
      // Whole table with no ORDER BY, so the row order is whatever SQLite returns.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Country", 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"Country"}, false, new Callable<List<Country>>() {
         @Override
         public List<Country> call() throws Exception {
            Cursor _cursor = DBUtil.query(CountryDaoImpl.this.__db, _statement, false, null);

            List<Country> list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
               int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
               int _cursorIndexOfCurrentForTopCatalogs = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopCatalogs");
               int _cursorIndexOfCurrentForTopStations = CursorUtil.getColumnIndexOrThrow(_cursor, "currentForTopStations");
               // Sized from the row count so the list does not grow while filling.
               List<Country> _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits every row; an empty
               // table gives an empty list, never null.
               while(_cursor.moveToNext()) {
                  Country _item = new Country();
                  _item.id = _cursor.getInt(_cursorIndexOfId);
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _item.code = null;
                  } else {
                     _item.code = _cursor.getString(_cursorIndexOfCode);
                  }

                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _item.name = null;
                  } else {
                     _item.name = _cursor.getString(_cursorIndexOfName);
                  }

                  if (_cursor.isNull(_cursorIndexOfLogo)) {
                     _item.logo = null;
                  } else {
                     _item.logo = _cursor.getString(_cursorIndexOfLogo);
                  }

                  boolean value;
                  if (_cursor.getInt(_cursorIndexOfCurrent) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _item.current = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopCatalogs) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _item.currentForTopCatalogs = value;
                  if (_cursor.getInt(_cursorIndexOfCurrentForTopStations) != 0) {
                     value = true;
                  } else {
                     value = false;
                  }

                  _item.currentForTopStations = value;
                  _result.add(_item);
               }

               // Assigned inside try so that the cursor is closed before the list is returned.
               list = _result;
            } finally {
               _cursor.close();
            }

            return list;
         }

         @Override
         public void finalize() {
            // Same pooled release as in observeCurrent, once this LiveData's callable is
            // collected.
            _statement.release();
         }
      });
   }
}
