/*
 * Room data access for the TopCatalog table. insertAll and deleteAll each run in their own
 * transaction. getTopCatalogs returns a LiveData that reruns its query whenever any of the four
 * tables it reads changes, and it builds each catalog together with its join rows and radios.
 * Relations are loaded by two extra queries keyed on the whole set of catalog ids, not one query
 * per catalog. Key sets larger than SQLite's bind limit are split into chunks.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the TopCatalog table. The top catalogs are read with their catalog, join rows
 * and radios, in TopCatalog position order.
 */
public final class TopCatalogDaoImpl implements TopCatalogDao {
  /**
   * Database that every statement runs against; its transactions wrap each write and each LiveData
   * reload.
   */
  public final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE statements, so a row that clashes with an existing key replaces that
   * row instead of failing.
   */
  public final EntityInsertionAdapter<TopCatalog> __insertionAdapterOfTopCatalog;

  /**
   * Reusable DELETE statement; each acquire must be matched by a release so it can be shared.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopCatalogDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopCatalog = new EntityInsertionAdapter<TopCatalog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TopCatalog` (`catalogId`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopCatalog value) {
        // Bind indexes follow the insert's column list: 1 is catalogId, 2 is position.
        stmt.bindLong(1, value.catalogId);
        stmt.bindLong(2, value.position);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TopCatalog";
      }
    };
  }

  @Override
  public void insertAll(final List<TopCatalog> topCatalogs) {
    // Room throws if this is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the batch back.
      __insertionAdapterOfTopCatalog.insert(topCatalogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement returns to the
    // pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CatalogWithRadios>> getTopCatalogs() {
    // The catalog's position is replaced by its TopCatalog position; top entries whose catalog is
    // missing are left out by the inner join.
    final String _sql = "SELECT c.id, c.remoteId, c.name, c.color, c.logo, tc.position, c.remotePosition, c.countryId, c.countryCode, c.type, c.visible FROM TopCatalog tc INNER JOIN Catalog c ON tc.catalogId = c.id ORDER BY tc.position";
    // The query has no placeholders, so no bind arguments are needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The listed tables are the ones read by the query and its relation lookups. A change to any
    // of them invalidates the LiveData and reruns call. The true flag marks the query as running
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"JoinCatalogRadio","Radio","Catalog","TopCatalog"}, true, new Callable<List<CatalogWithRadios>>() {
      @Override
      public List<CatalogWithRadios> call() throws Exception {
        // The main query and both relation queries share one transaction, so they read a
        // consistent state.
        __db.beginTransaction();
        try {
          // The cursor is walked twice: first to collect catalog ids, then to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfRemotePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
            // One empty list per catalog id, filled later by the relation fetches. LongSparseArray
            // keys are unique, so two rows with the same catalog id share one list.
            final LongSparseArray<ArrayList<CatalogRadioJoin>> _collectionJoins = new LongSparseArray<ArrayList<CatalogRadioJoin>>();
            final LongSparseArray<ArrayList<Radio>> _collectionRadios = new LongSparseArray<ArrayList<Radio>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionJoins.get(_tmpKey) == null) {
                _collectionJoins.put(_tmpKey, new ArrayList<CatalogRadioJoin>());
              }
              if (_collectionRadios.get(_tmpKey) == null) {
                _collectionRadios.put(_tmpKey, new ArrayList<Radio>());
              }
            }
            // Rewinds to before the first row so the second loop starts again at row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipJoinCatalogRadio(_collectionJoins);
            __fetchRelationshipRadio(_collectionRadios);
            // Sized to the row count: one CatalogWithRadios per cursor row.
            final List<CatalogWithRadios> _result = new ArrayList<CatalogWithRadios>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Catalog _tmpCatalog = new Catalog();
              _tmpCatalog.id = _cursor.getInt(_cursorIndexOfId);
              _tmpCatalog.remoteId = _cursor.getInt(_cursorIndexOfRemoteId);
              _tmpCatalog.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
              _tmpCatalog.color = _cursor.getInt(_cursorIndexOfColor);
              _tmpCatalog.logo = _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo);
              _tmpCatalog.position = _cursor.getInt(_cursorIndexOfPosition);
              _tmpCatalog.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
              _tmpCatalog.countryId = _cursor.getInt(_cursorIndexOfCountryId);
              _tmpCatalog.countryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
              // valueOf throws IllegalArgumentException if the stored text is not an Origin
              // constant name.
              _tmpCatalog.type = _cursor.isNull(_cursorIndexOfType) ? null : Catalog.Origin.valueOf(_cursor.getString(_cursorIndexOfType));
              // The stored integer becomes a boolean: any non-zero value is true.
              _tmpCatalog.visible = _cursor.getInt(_cursorIndexOfVisible) != 0;
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              final CatalogWithRadios _item = new CatalogWithRadios();
              _item.catalog = _tmpCatalog;
              // Both maps got a list for every id in the first pass, so these are never null. A
              // catalog with no links gets empty lists.
              _item.joins = _collectionJoins.get(_tmpKey);
              _item.radios = _collectionRadios.get(_tmpKey);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            // Returning inside try still runs endTransaction in finally, which commits because the
            // transaction was marked successful.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query to Room's pool when the callable is finalized, since the LiveData may
      // rerun the same statement many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each catalog's list in _map with its JoinCatalogRadio rows in position order. The map's
   * keys are the catalog ids to look up.
   */
  public final void __fetchRelationshipJoinCatalogRadio(final LongSparseArray<ArrayList<CatalogRadioJoin>> _map) {
    // An empty key set would produce an invalid IN () clause, so it returns early.
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into chunks of 999 bind arguments
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example: 2000 keys with a limit of 999 go out as batches of 999, 999 and 2. Each
      // batch is a recursive call that fits the limit.
      LongSparseArray<ArrayList<CatalogRadioJoin>> _tmpInnerMap = new LongSparseArray<ArrayList<CatalogRadioJoin>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        // The chunk holds the same list objects as _map, so rows added through the chunk end up in
        // the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipJoinCatalogRadio(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CatalogRadioJoin>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpInnerMap.size() > 0) {
        __fetchRelationshipJoinCatalogRadio(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `catalogId`,`radioId`,`position`,`remotePosition` FROM `JoinCatalogRadio` WHERE `catalogId` IN (");
    // One ? per key, e.g. three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    _stringBuilder.append(") ORDER BY `position`");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
    for (int _i = 0; _i < _map.size(); _i++) {
      // SQLite bind indexes start at 1.
      _stmt.bindLong(_i + 1, _map.keyAt(_i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 0 is catalogId and selects the target list; rows whose id is not in this map are
        // skipped.
        final ArrayList<CatalogRadioJoin> _tmpRelation = _map.get(_cursor.getLong(0));
        if (_tmpRelation != null) {
          final CatalogRadioJoin _item = new CatalogRadioJoin();
          _item.catalogId = _cursor.getInt(0);
          _item.radioId = _cursor.getInt(1);
          _item.position = _cursor.getInt(2);
          _item.remotePosition = _cursor.getInt(3);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Works like the join fetch, but loads Radio rows through JoinCatalogRadio. A radio linked to
   * two requested catalogs is built once for each of them.
   */
  public final void __fetchRelationshipRadio(final LongSparseArray<ArrayList<Radio>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into chunks of 999 bind arguments
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Radio>> _tmpInnerMap = new LongSparseArray<ArrayList<Radio>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRadio(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Radio>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpInnerMap.size() > 0) {
        __fetchRelationshipRadio(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `Radio`.`id`,`Radio`.`name`,`Radio`.`logo`,`Radio`.`stream`,`Radio`.`state`,`Radio`.`countryId`,`Radio`.`countryCode`,`Radio`.`countryLogo`,_junction.`catalogId` FROM `JoinCatalogRadio` AS _junction INNER JOIN `Radio` ON (_junction.`radioId` = `Radio`.`id`) WHERE _junction.`catalogId` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    _stringBuilder.append(") ORDER BY _junction.`position`");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
    for (int _i = 0; _i < _map.size(); _i++) {
      _stmt.bindLong(_i + 1, _map.keyAt(_i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 8 is the junction's catalogId, which chooses the list. Radios arrive in junction
        // position order.
        final ArrayList<Radio> _tmpRelation = _map.get(_cursor.getLong(8));
        if (_tmpRelation != null) {
          // The id goes to the constructor; the other fields are set afterwards, and null text
          // columns stay null.
          final Radio _item = new Radio(_cursor.getInt(0));
          _item.name = _cursor.isNull(1) ? null : _cursor.getString(1);
          _item.logo = _cursor.isNull(2) ? null : _cursor.getString(2);
          _item.stream = _cursor.isNull(3) ? null : _cursor.getString(3);
          _item.state = _cursor.getInt(4);
          _item.countryId = _cursor.getInt(5);
          _item.countryCode = _cursor.isNull(6) ? null : _cursor.getString(6);
          _item.countryLogo = _cursor.isNull(7) ? null : _cursor.getString(7);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
