/*
 * Implements CatalogDao over a Room database: Catalog rows are written through one insertion
 * adapter, one update adapter and three reusable single-statement writes. Rows are read back
 * either once or as LiveData that re-runs its query when the watched tables change. Each write
 * wraps its statement in a database transaction. The catalog-with-radios reads take two passes
 * over one cursor: the first collects each distinct catalog id, two helper methods fill one list
 * per id from JoinCatalogRadio and Radio, and the second pass builds the results from those lists.
 * Origin values are stored as their constant names and converted both ways by two helpers.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Every method works through the one database passed to the constructor. The adapters and shared
 * statements below are bound to that database and are created once per instance.
 */
@SuppressWarnings("unchecked")
public final class CatalogDaoImpl implements CatalogDao {
    /**
     * Supplies transactions, statement compilation, queries and the invalidation tracker used by
     * the observe methods; every other field is built from it.
     */
    public final RoomDatabase database;

    /**
     * Writes all eleven Catalog columns with INSERT OR IGNORE; used by insert() and insertAll().
     */
    public final EntityInsertionAdapter<Catalog> insertAdapter;

    /**
     * Rewrites every column of the row whose id matches the entity's id; used by update().
     */
    public final EntityDeletionOrUpdateAdapter<Catalog> updateAdapter;

    /**
     * Shared statement for setPosition(); it is acquired and released around each call instead of
     * being compiled per call.
     */
    public final SharedSQLiteStatement updatePositionStatement;

    /**
     * Shared statement for setVisible(), with the same acquire and release pairing as the position
     * statement.
     */
    public final SharedSQLiteStatement updateVisibleStatement;

    /**
     * Shared statement for deleteById(); deleteByIds() cannot use it because its placeholder count
     * changes with the list size.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Only stores the database and builds the five statement holders; no SQL runs here, and each
     * holder hands over its text through createQuery().
     */
    public CatalogDaoImpl(RoomDatabase database) {
        this.database = database;
        // Bind positions 1 to 11 follow the column list of createQuery() below in order, so adding
        // or moving a column means changing both together.
        insertAdapter = new EntityInsertionAdapter<Catalog>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, final Catalog entity) {
                // Bound as-is, but the insert SQL wraps this first placeholder in nullif(?, 0), so
                // an id of 0 reaches the table as NULL.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.remoteId);
                // Each nullable String column uses the same pattern: a null field binds SQL NULL,
                // anything else binds the text.
                String string1 = entity.name;
                if (string1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, string1);
                }
                statement.bindLong(4, entity.color);
                String string2 = entity.logo;
                if (string2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string2);
                }
                // position and remotePosition are plain numbers with no null case; position is the
                // column observeByType() sorts by.
                statement.bindLong(6, entity.position);
                statement.bindLong(7, entity.remotePosition);
                statement.bindLong(8, entity.countryId);
                String string3 = entity.countryCode;
                if (string3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, string3);
                }
                // The enum is stored as text through originToString(); a null type is stored as
                // NULL, and both are read back by stringToOrigin().
                Catalog.Origin origin = entity.type;
                if (origin == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, originToString(origin));
                }
                // The boolean is stored as an integer, 1 for true and 0 for false; the readers
                // turn any non-zero value back into true.
                final int result = (entity.visible) ? 1 : 0;
                statement.bindLong(11, result);
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that hits a constraint conflict instead of failing the
                // statement, so a duplicate insert leaves the existing row unchanged. nullif(?, 0)
                // yields NULL when the bound id is 0 and the bound id otherwise, for example 12 is
                // stored as 12.
                return "INSERT OR IGNORE INTO `Catalog` (`id`,`remoteId`,`name`,`color`,`logo`,`position`,`remotePosition`,`countryId`,`countryCode`,`type`,`visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same eleven values as the insert adapter, plus the id a twelfth time for the
        // WHERE clause.
        updateAdapter = new EntityDeletionOrUpdateAdapter<Catalog>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, final Catalog entity) {
                // Position 1 sets id to the entity's own id, so the matched row keeps its key;
                // position 12 is what selects the row.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.remoteId);
                String string1 = entity.name;
                if (string1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, string1);
                }
                statement.bindLong(4, entity.color);
                String string2 = entity.logo;
                if (string2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string2);
                }
                statement.bindLong(6, entity.position);
                statement.bindLong(7, entity.remotePosition);
                statement.bindLong(8, entity.countryId);
                String string3 = entity.countryCode;
                if (string3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, string3);
                }
                Catalog.Origin origin = entity.type;
                if (origin == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, originToString(origin));
                }
                final int result = (entity.visible) ? 1 : 0;
                statement.bindLong(11, result);
                // This twelfth argument feeds WHERE `id` = ?; if no row has this id, nothing is
                // updated and no error is raised.
                statement.bindLong(12, entity.id);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception, which
                // leaves update() before setTransactionSuccessful() is reached.
                return "UPDATE OR ABORT `Catalog` SET `id` = ?,`remoteId` = ?,`name` = ?,`color` = ?,`logo` = ?,`position` = ?,`remotePosition` = ?,`countryId` = ?,`countryCode` = ?,`type` = ?,`visible` = ? WHERE `id` = ?";
            }
        };
        updatePositionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // First argument is the new position, second the row id; setPosition() binds them
                // in that order.
                final String query = "UPDATE Catalog set position = ? where id = ?";
                return query;
            }
        };
        updateVisibleStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // First argument is the visible flag as 1 or 0, second the row id.
                final String query = "UPDATE Catalog set visible = ? where id = ?";
                return query;
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Single-row delete by key, bound by deleteById().
                final String query = "DELETE FROM Catalog where id = ?";
                return query;
            }
        };
    }

    /**
     * Each write below follows the same shape. assertNotSuspendingTransaction() and
     * beginTransaction() run before the work, setTransactionSuccessful() runs only after the work
     * succeeds, and endTransaction() runs in finally. Skipping the work or throwing means
     * setTransactionSuccessful() is
     * never reached.
     */
    @Override
    public Long insert(final Catalog model) {
        // assertNotSuspendingTransaction() checks first that no suspending transaction is active,
        // before any transaction is opened here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId binds the model through the insertion adapter's bind() and returns
            // the row id reported for that one insert, boxed to Long on return.
            long _result = insertAdapter.insertAndReturnId(model);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one id per model, in the order of the list; an empty list writes nothing and returns
     * an empty list.
     */
    @Override
    public List<Long> insertAll(final List<Catalog> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written between one beginTransaction() and endTransaction() pair, not one pair per row.
            List<Long> _result = insertAdapter.insertAndReturnIdsList(models);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * updateAdapter.handle() returns the count of changed rows, which this method does not use, so
     * a model whose id matches no row passes without any signal.
     */
    @Override
    public void update(final Catalog model) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The SQL is assembled per call because the IN list needs one placeholder per id: three ids
     * give DELETE FROM Catalog where id in (?,?,?). Ids bind in list order from index 1; a null
     * element binds NULL, which matches no row because id IN (NULL) is never true in SQL.
     */
    @Override
    public void deleteByIds(final List<Integer> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM Catalog where id in (");
        // _inputSize placeholders are appended, matching the loop below that advances _argIndex
        // once per element.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement creates a fresh statement for this exact SQL text, not one of the
        // shared statements held in the fields.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The statement is built and bound before beginTransaction() is called. A failure while building the SQL
        // therefore happens before any of the transaction sequence starts.
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the count of deleted rows; it is not used, so ids with
            // no row are simply passed over.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction and released after endTransaction()
     * in the finally, so it is handed back whether the delete succeeds or throws; each acquire()
     * needs exactly one release().
     */
    @Override
    public void deleteById(final int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // The only argument is the id; deleting an id that has no row changes nothing.
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // release the shared statement
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Sets only the position column of one row; other columns and the positions in
     * JoinCatalogRadio are untouched. Bind order follows the SQL, position at index 1 and id at
     * index 2, so swapping the two binds would move a different row.
     */
    @Override
    public void setPosition(final int id, final int position) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updatePositionStatement.acquire();
        _stmt.bindLong(1, position);
        _stmt.bindLong(2, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction(), matching deleteById(), so the statement is only
            // reused once this call is fully finished.
            updatePositionStatement.release(_stmt);
        }
    }

    /**
     * Converts the boolean the same way as the adapters, true to 1 and false to 0, so getById()
     * and the observers read it back unchanged.
     */
    @Override
    public void setVisible(final int id, final boolean visible) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateVisibleStatement.acquire();
        final int _tmp = (visible) ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateVisibleStatement.release(_stmt);
        }
    }

    /**
     * Reads at most one row: only the first row is mapped, and null is returned when no row has
     * the id. The pooled query is released in finally after the cursor closes, so it is returned
     * even if mapping throws, for example when stringToOrigin() meets an unknown type string.
     */
    @Override
    public Catalog getById(final int id) {
        final String _sql = "SELECT * FROM Catalog where id = ?";
        // RoomSQLiteQuery.acquire takes a pooled query sized for one argument; it must be balanced
        // by the release() in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // Runs the read without a transaction of its own, unlike getWithRadiosById().
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading; a missing column throws
            // instead of reading the wrong field.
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
            Catalog _result = null;
            // moveToFirst() is false for an empty cursor, which leaves _result null.
            if (_cursor.moveToFirst()) {
                _result = new Catalog();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.remoteId = _cursor.getInt(_cursorIndexOfRemoteId);
                // Nullable text columns are tested with isNull first so a NULL stays a null field.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                _result.color = _cursor.getInt(_cursorIndexOfColor);
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _result.logo = null;
                } else {
                    _result.logo = _cursor.getString(_cursorIndexOfLogo);
                }
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
                _result.countryId = _cursor.getInt(_cursorIndexOfCountryId);
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _result.countryCode = null;
                } else {
                    _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                // stringToOrigin() throws on any text other than the three enum names, so one bad
                // row makes the whole call fail.
                _result.type = stringToOrigin(_cursor.getString(_cursorIndexOfType));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfVisible);
                // Any non-zero stored value counts as visible.
                _result.visible = _tmp != 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the id of every row with this type, in whatever order the database yields them since
     * the SQL has no ORDER BY, or an empty list when none match.
     */
    @Override
    public List<Integer> getIdsByType(Catalog.Origin type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Catalog WHERE type = ?", 1);
        // The type is turned into its stored name before binding, the same text the adapters
        // write.
        _statement.bindString(1, originToString(type));
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is read directly because the query selects only id.
                _result.add(_cursor.getInt(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData whose query re-runs when the invalidation tracker reports a change to
     * Catalog, with rows ordered by position ascending. The statement is bound once here and
     * reused by every run of call(), so the type is fixed for this LiveData; another type needs
     * another call.
     */
    @Override
    public LiveData<List<Catalog>> observeByType(Catalog.Origin type) {
        final String _sql = "SELECT * FROM Catalog WHERE type = ? ORDER BY position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL, and type = NULL is never true in SQL, so the LiveData then
        // always holds an empty list.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, originToString(type));
        }
        // false means call() runs without a surrounding transaction; only the Catalog table is
        // watched, so changes to other tables do not refresh this list.
        return database.getInvalidationTracker().createLiveData(new String[]{"Catalog"}, false, new Callable<List<Catalog>>() {
            @Override
            public List<Catalog> call() {
                // Unlike getById(), only the cursor is closed after each run; the statement stays
                // alive for the next re-run and is released in finalize().
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
                    // Presized to the row count; each row becomes one new Catalog, so the list
                    // order equals the position order from the SQL.
                    final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Catalog _item;
                        _item = new Catalog();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.remoteId = _cursor.getInt(_cursorIndexOfRemoteId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.color = _cursor.getInt(_cursorIndexOfColor);
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _item.logo = null;
                        } else {
                            _item.logo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        _item.position = _cursor.getInt(_cursorIndexOfPosition);
                        _item.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
                        _item.countryId = _cursor.getInt(_cursorIndexOfCountryId);
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _item.countryCode = null;
                        } else {
                            _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        _item.type = stringToOrigin(_cursor.getString(_cursorIndexOfType));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfVisible);
                        _item.visible = _tmp != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query shared by all runs of call(); this is tied to the finalization of
            // this Callable, not to any single run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits one CatalogWithRadios for the catalog with this id, or null when no row matches. The
     * joined SQL yields one row per join row of the catalog, ordered by cr.position, but only the
     * first row becomes the result; the join and radio lists come from the two fetch helpers.
     */
    @Override
    public LiveData<CatalogWithRadios> observeById(int id) {
        final String _sql = "SELECT c.*, cr.position position, cr.remotePosition remotePosition  FROM Catalog c  LEFT OUTER JOIN JoinCatalogRadio cr ON cr.catalogId = c.id WHERE c.id = ? ORDER BY cr.position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The tables JoinCatalogRadio, Radio and Catalog are all listed, so a change to any of
        // them re-runs this query. The extra transaction calls inside call() keep the main query
        // and the two relation fetches in one sequence.
        return database.getInvalidationTracker().createLiveData(new String[]{"JoinCatalogRadio","Radio","Catalog"}, true, new Callable<CatalogWithRadios>() {
            @Override
            public CatalogWithRadios call() {
                // The query and both relation fetches run between this beginTransaction() and the
                // endTransaction() in the outer finally.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                        // position and remotePosition are looked up again below as the _1 indexes;
                        // both lookups use the same names, and the second pair is what the Catalog
                        // finally keeps.
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfRemotePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
                        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
                        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
                        final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfRemotePosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
                        // Both maps start with room for ten keys and grow as needed; they are
                        // keyed by catalog id and hold the lists that the fetch helpers fill.
                        final LongSparseArray<ArrayList<CatalogRadioJoin>> _collectionChannels = new LongSparseArray<ArrayList<CatalogRadioJoin>>(10);
                        final LongSparseArray<ArrayList<Radio>> _collectionRadios = new LongSparseArray<ArrayList<Radio>>(10);
                        // First pass: each row with a non-null id makes sure both maps hold one
                        // empty list for that id. For example, catalog 5 with joins to radios 7
                        // and 9 yields two rows with id 5, but only the first creates the lists,
                        // so each helper receives key 5 once.
                        while (_cursor.moveToNext()) {
                            long _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<CatalogRadioJoin> _tmpChannelsCollection = _collectionChannels.get(_tmpKey);
                                if (_tmpChannelsCollection == null) {
                                    _tmpChannelsCollection = new ArrayList<CatalogRadioJoin>();
                                    _collectionChannels.put(_tmpKey, _tmpChannelsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<Radio> _tmpRadiosCollection = _collectionRadios.get(_tmpKey);
                                if (_tmpRadiosCollection == null) {
                                    _tmpRadiosCollection = new ArrayList<Radio>();
                                    _collectionRadios.put(_tmpKey, _tmpRadiosCollection);
                                }
                            }
                        }
                        // Rewinds to before the first row so moveToFirst() below can read the
                        // cursor again after the helpers have run.
                        _cursor.moveToPosition(-1);
                        // Fills each list in place; the map entries keep the same list objects, so
                        // the lookups below see the filled lists.
                        __fetchRelationshipJoinCatalogRadioAscomUnnamedCatalogRadioJoin(_collectionChannels);
                        __fetchRelationshipRadioAscomUnnamedRadio(_collectionRadios);
                        final CatalogWithRadios _result;
                        // Second pass: only the first row is mapped; an empty cursor gives a null
                        // result, which the LiveData then holds.
                        if (_cursor.moveToFirst()) {
                            final Catalog _tmpChannel;
                            // A Catalog is built unless every one of the thirteen columns is NULL,
                            // in which case catalog stays null while the lists are still attached.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfRemotePosition) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfRemotePosition_1))) {
                                _tmpChannel = new Catalog();
                                _tmpChannel.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpChannel.remoteId = _cursor.getInt(_cursorIndexOfRemoteId);
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpChannel.name = null;
                                } else {
                                    _tmpChannel.name = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpChannel.color = _cursor.getInt(_cursorIndexOfColor);
                                if (_cursor.isNull(_cursorIndexOfLogo)) {
                                    _tmpChannel.logo = null;
                                } else {
                                    _tmpChannel.logo = _cursor.getString(_cursorIndexOfLogo);
                                }
                                _tmpChannel.position = _cursor.getInt(_cursorIndexOfPosition);
                                _tmpChannel.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
                                _tmpChannel.countryId = _cursor.getInt(_cursorIndexOfCountryId);
                                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                                    _tmpChannel.countryCode = null;
                                } else {
                                    _tmpChannel.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                                }
                                _tmpChannel.type = stringToOrigin(_cursor.getString(_cursorIndexOfType));
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfVisible);
                                _tmpChannel.visible = _tmp != 0;
                                // These assignments overwrite the position and remotePosition read
                                // just above with the values at the _1 indexes.
                                _tmpChannel.position = _cursor.getInt(_cursorIndexOfPosition_1);
                                _tmpChannel.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition_1);
                            } else {
                                _tmpChannel = null;
                            }
                            // A NULL id or a missing map entry falls back to a new empty list, so
                            // joins and radios are never null in the result.
                            ArrayList<CatalogRadioJoin> _tmpChannelsCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpChannelsCollection_1 = _collectionChannels.get(_tmpKey_1);
                            }
                            if (_tmpChannelsCollection_1 == null) {
                                _tmpChannelsCollection_1 = new ArrayList<CatalogRadioJoin>();
                            }
                            ArrayList<Radio> _tmpRadiosCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                                _tmpRadiosCollection_1 = _collectionRadios.get(_tmpKey_2);
                            }
                            if (_tmpRadiosCollection_1 == null) {
                                _tmpRadiosCollection_1 = new ArrayList<Radio>();
                            }
                            _result = new CatalogWithRadios();
                            _result.catalog = _tmpChannel;
                            _result.joins = _tmpChannelsCollection_1;
                            _result.radios = _tmpRadiosCollection_1;
                        } else {
                            _result = null;
                        }
                        // setTransactionSuccessful() is reached only after the result is fully built. A throw during
                        // mapping skips it, but endTransaction() still runs.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // Releases the bound query when this Callable is finalized, as in observeByType().
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of one CatalogWithRadios per catalog of this type, re-run on changes to any of the
     * three tables. GROUP BY c.id collapses the joined rows to one row per catalog, so each cursor
     * row becomes one item, ordered by catalog position; the full join and radio lists still come
     * from the fetch helpers, not from the grouped row.
     */
    @Override
    public LiveData<List<CatalogWithRadios>> observeWithRadiosByType(Catalog.Origin type) {
        // The join to Radio r selects no column; the values kept from the joins are cr.position
        // and cr.remotePosition, aliased to the same names as the catalog's own columns.
        final String _sql = "SELECT c.*, cr.position position, cr.remotePosition remotePosition  FROM Catalog c LEFT OUTER JOIN JoinCatalogRadio cr ON cr.catalogId = c.id LEFT OUTER JOIN Radio r ON cr.radioId = r.id WHERE c.type = ? GROUP BY c.id ORDER BY c.position, cr.position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL and, as in observeByType(), the list is then always empty.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, originToString(type));
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"JoinCatalogRadio","Radio","Catalog"}, true, new Callable<List<CatalogWithRadios>>() {
            @Override
            public List<CatalogWithRadios> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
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
                        final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfRemotePosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
                        final LongSparseArray<ArrayList<CatalogRadioJoin>> _collectionChannels = new LongSparseArray<ArrayList<CatalogRadioJoin>>(10);
                        final LongSparseArray<ArrayList<Radio>> _collectionRadios = new LongSparseArray<ArrayList<Radio>>(10);
                        // First pass builds the per-catalog empty lists exactly as in
                        // observeById(); with GROUP BY each id normally appears once.
                        while (_cursor.moveToNext()) {
                            long _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<CatalogRadioJoin> _tmpChannelsCollection = _collectionChannels.get(_tmpKey);
                                if (_tmpChannelsCollection == null) {
                                    _tmpChannelsCollection = new ArrayList<CatalogRadioJoin>();
                                    _collectionChannels.put(_tmpKey, _tmpChannelsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<Radio> _tmpRadiosCollection = _collectionRadios.get(_tmpKey);
                                if (_tmpRadiosCollection == null) {
                                    _tmpRadiosCollection = new ArrayList<Radio>();
                                    _collectionRadios.put(_tmpKey, _tmpRadiosCollection);
                                }
                            }
                        }
                        // Rewinds so the second loop starts from the first row again.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipJoinCatalogRadioAscomUnnamedCatalogRadioJoin(_collectionChannels);
                        __fetchRelationshipRadioAscomUnnamedRadio(_collectionRadios);
                        // One item per row in cursor order; an empty cursor gives an empty list,
                        // never null.
                        final List<CatalogWithRadios> _result = new ArrayList<CatalogWithRadios>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CatalogWithRadios _item;
                            final Catalog _tmpChannel;
                            // Same all-NULL rule as observeById(): thirteen NULL columns leave
                            // catalog null.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfRemotePosition) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfRemotePosition_1))) {
                                _tmpChannel = new Catalog();
                                _tmpChannel.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpChannel.remoteId = _cursor.getInt(_cursorIndexOfRemoteId);
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpChannel.name = null;
                                } else {
                                    _tmpChannel.name = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpChannel.color = _cursor.getInt(_cursorIndexOfColor);
                                if (_cursor.isNull(_cursorIndexOfLogo)) {
                                    _tmpChannel.logo = null;
                                } else {
                                    _tmpChannel.logo = _cursor.getString(_cursorIndexOfLogo);
                                }
                                _tmpChannel.position = _cursor.getInt(_cursorIndexOfPosition);
                                _tmpChannel.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
                                _tmpChannel.countryId = _cursor.getInt(_cursorIndexOfCountryId);
                                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                                    _tmpChannel.countryCode = null;
                                } else {
                                    _tmpChannel.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                                }
                                _tmpChannel.type = stringToOrigin(_cursor.getString(_cursorIndexOfType));
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfVisible);
                                _tmpChannel.visible = _tmp != 0;
                                // Overwrites the position pair with the _1 index values, as in
                                // observeById().
                                _tmpChannel.position = _cursor.getInt(_cursorIndexOfPosition_1);
                                _tmpChannel.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition_1);
                            } else {
                                _tmpChannel = null;
                            }
                            // Lists default to new empty ones when the id is NULL or has no map
                            // entry.
                            ArrayList<CatalogRadioJoin> _tmpChannelsCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpChannelsCollection_1 = _collectionChannels.get(_tmpKey_1);
                            }
                            if (_tmpChannelsCollection_1 == null) {
                                _tmpChannelsCollection_1 = new ArrayList<CatalogRadioJoin>();
                            }
                            ArrayList<Radio> _tmpRadiosCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                                _tmpRadiosCollection_1 = _collectionRadios.get(_tmpKey_2);
                            }
                            if (_tmpRadiosCollection_1 == null) {
                                _tmpRadiosCollection_1 = new ArrayList<Radio>();
                            }
                            _item = new CatalogWithRadios();
                            _item.catalog = _tmpChannel;
                            _item.joins = _tmpChannelsCollection_1;
                            _item.radios = _tmpRadiosCollection_1;
                            _result.add(_item);
                        }
                        // Reached only after every row is mapped; an exception from
                        // stringToOrigin() on any row skips it, and endTransaction() in the outer
                        // finally still runs.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot form of observeById(): the same two-pass mapping, run on the calling thread inside
     * its own transaction, with no ORDER BY, and returning null when no row matches. Only the
     * first joined row is mapped, so which join row supplies the position pair depends on the
     * database's row order.
     */
    @Override
    public CatalogWithRadios getWithRadiosById(int id) {
        final String _sql = "SELECT c.*, cr.position position, cr.remotePosition remotePosition  FROM Catalog c LEFT OUTER JOIN JoinCatalogRadio cr ON cr.catalogId = c.id  WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Checks before beginTransaction() that no suspending transaction is active.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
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
                final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfRemotePosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePosition");
                final LongSparseArray<ArrayList<CatalogRadioJoin>> _collectionChannels = new LongSparseArray<ArrayList<CatalogRadioJoin>>(10);
                final LongSparseArray<ArrayList<Radio>> _collectionRadios = new LongSparseArray<ArrayList<Radio>>(10);
                // First pass as in the observers: one empty list per distinct non-null id in each
                // map.
                while (_cursor.moveToNext()) {
                    long _tmpKey;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<CatalogRadioJoin> _tmpChannelsCollection = _collectionChannels.get(_tmpKey);
                        if (_tmpChannelsCollection == null) {
                            _tmpChannelsCollection = new ArrayList<CatalogRadioJoin>();
                            _collectionChannels.put(_tmpKey, _tmpChannelsCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<Radio> _tmpRadiosCollection = _collectionRadios.get(_tmpKey);
                        if (_tmpRadiosCollection == null) {
                            _tmpRadiosCollection = new ArrayList<Radio>();
                            _collectionRadios.put(_tmpKey, _tmpRadiosCollection);
                        }
                    }
                }
                // Rewinds so moveToFirst() can map the first row after the helpers have filled the
                // lists.
                _cursor.moveToPosition(-1);
                __fetchRelationshipJoinCatalogRadioAscomUnnamedCatalogRadioJoin(_collectionChannels);
                __fetchRelationshipRadioAscomUnnamedRadio(_collectionRadios);
                final CatalogWithRadios _result;
                // For an empty cursor the method returns null, still marking the transaction
                // successful first.
                if (_cursor.moveToFirst()) {
                    final Catalog _tmpChannel;
                    // Catalog is left null only when all thirteen columns are NULL.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfRemotePosition) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfRemotePosition_1))) {
                        _tmpChannel = new Catalog();
                        _tmpChannel.id = _cursor.getInt(_cursorIndexOfId);
                        _tmpChannel.remoteId = _cursor.getInt(_cursorIndexOfRemoteId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpChannel.name = null;
                        } else {
                            _tmpChannel.name = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpChannel.color = _cursor.getInt(_cursorIndexOfColor);
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpChannel.logo = null;
                        } else {
                            _tmpChannel.logo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        _tmpChannel.position = _cursor.getInt(_cursorIndexOfPosition);
                        _tmpChannel.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
                        _tmpChannel.countryId = _cursor.getInt(_cursorIndexOfCountryId);
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpChannel.countryCode = null;
                        } else {
                            _tmpChannel.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        _tmpChannel.type = stringToOrigin(_cursor.getString(_cursorIndexOfType));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfVisible);
                        _tmpChannel.visible = _tmp != 0;
                        // The _1 indexes overwrite the position pair read a few lines earlier.
                        _tmpChannel.position = _cursor.getInt(_cursorIndexOfPosition_1);
                        _tmpChannel.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition_1);
                    } else {
                        _tmpChannel = null;
                    }
                    // joins and radios fall back to empty lists, so callers can iterate them
                    // without a null check.
                    ArrayList<CatalogRadioJoin> _tmpChannelsCollection_1 = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpChannelsCollection_1 = _collectionChannels.get(_tmpKey_1);
                    }
                    if (_tmpChannelsCollection_1 == null) {
                        _tmpChannelsCollection_1 = new ArrayList<CatalogRadioJoin>();
                    }
                    ArrayList<Radio> _tmpRadiosCollection_1 = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                        _tmpRadiosCollection_1 = _collectionRadios.get(_tmpKey_2);
                    }
                    if (_tmpRadiosCollection_1 == null) {
                        _tmpRadiosCollection_1 = new ArrayList<Radio>();
                    }
                    _result = new CatalogWithRadios();
                    _result.catalog = _tmpChannel;
                    _result.joins = _tmpChannelsCollection_1;
                    _result.radios = _tmpRadiosCollection_1;
                } else {
                    _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement is released together with the cursor, before endTransaction() runs in the outer
                // finally.
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Appends to each list in _map every JoinCatalogRadio row whose catalogId is that list's key;
     * it returns nothing and works only through those list objects. Keys go out in one IN query of
     * at most 999 placeholders, and larger maps are split and handled recursively.
     */
    public final void __fetchRelationshipJoinCatalogRadioAscomUnnamedCatalogRadioJoin(final LongSparseArray<ArrayList<CatalogRadioJoin>> _map) {
        // No keys means no query at all; the lists the caller made stay empty.
        if (_map.size() == 0) {
            return;
        }
        // split large key sets into chunks of 999 bind arguments
        if (_map.size() > 999) {
            // Each chunk map gets the caller's own list objects, so rows fetched for a chunk land
            // in the caller's lists. For 2500 keys, _tmpIndex reaches 999 twice, giving two full
            // chunks, and the remaining 502 keys go out through the check after the loop.
            LongSparseArray<ArrayList<CatalogRadioJoin>> _tmpInnerMap = new LongSparseArray<ArrayList<CatalogRadioJoin>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is fetched at once and replaced by a fresh map, restarting the
                // count; the recursive call sees at most 999 keys, so it goes straight to the
                // query.
                if (_tmpIndex == 999) {
                    __fetchRelationshipJoinCatalogRadioAscomUnnamedCatalogRadioJoin(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CatalogRadioJoin>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; skipped when the key count is an exact multiple of
            // 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipJoinCatalogRadioAscomUnnamedCatalogRadioJoin(_tmpInnerMap);
            }
            // Returning here keeps the full key set from also going through the single-query path
            // below.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The fixed column order catalogId, radioId, position, remotePosition matches the index
        // constants set after the query.
        _stringBuilder.append("SELECT `catalogId`,`radioId`,`position`,`remotePosition` FROM `JoinCatalogRadio` WHERE `catalogId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument per key and no others, so the count equals _inputSize.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys bind in the sparse array's index order, one per placeholder starting at 1.
        for (int _i = 0; _i < _map.size(); _i++) {
            long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the cursor has no catalogId column the method returns without filling any list;
            // the finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catalogId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indexes follow the SELECT order: catalogId 0, radioId 1, position 2,
            // remotePosition 3.
            final int _cursorIndexOfCatalogId = 0;
            final int _cursorIndexOfRadioId = 1;
            final int _cursorIndexOfPosition = 2;
            final int _cursorIndexOfRemotePosition = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows with a NULL catalogId or a key absent from _map are skipped; the rest are
                // added in cursor order, so a catalog with three join rows gets three entries.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<CatalogRadioJoin> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CatalogRadioJoin _item_1;
                        _item_1 = new CatalogRadioJoin();
                        _item_1.catalogId = _cursor.getInt(_cursorIndexOfCatalogId);
                        _item_1.radioId = _cursor.getInt(_cursorIndexOfRadioId);
                        _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
                        _item_1.remotePosition = _cursor.getInt(_cursorIndexOfRemotePosition);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each list in _map the Radio rows linked to that catalog id through
     * JoinCatalogRadio, using the same empty check and 999-key chunking as the join helper. The
     * INNER JOIN returns one row per junction row that has a matching Radio, so a junction row
     * without its radio adds nothing and a radio linked twice to one catalog appears twice.
     */
    public final void __fetchRelationshipRadioAscomUnnamedRadio(final LongSparseArray<ArrayList<Radio>> _map) {
        if (_map.size() == 0) {
            return;
        }
        // split large key sets into chunks of 999 bind arguments
        if (_map.size() > 999) {
            // Chunk maps share the caller's list objects, so each chunk's results reach the
            // caller; 1000 keys give one chunk of 999 and one of 1.
            LongSparseArray<ArrayList<Radio>> _tmpInnerMap = new LongSparseArray<ArrayList<Radio>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Fetches a full chunk and starts a fresh map with the count reset.
                if (_tmpIndex == 999) {
                    __fetchRelationshipRadioAscomUnnamedRadio(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Radio>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder left after the last full chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipRadioAscomUnnamedRadio(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The junction's catalogId is selected last so each Radio row can be filed under the
        // catalog it was reached from.
        _stringBuilder.append("SELECT `Radio`.`id` AS `id`,`Radio`.`name` AS `name`,`Radio`.`logo` AS `logo`,`Radio`.`stream` AS `stream`,`Radio`.`state` AS `state`,`Radio`.`countryId` AS `countryId`,`Radio`.`countryCode` AS `countryCode`,`Radio`.`countryLogo` AS `countryLogo`,_junction.`catalogId` FROM `JoinCatalogRadio` AS _junction INNER JOIN `Radio` ON (_junction.`radioId` = `Radio`.`id`) WHERE _junction.`catalogId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds every key in index order to the placeholders, starting at 1.
        for (int _i = 0; _i < _map.size(); _i++) {
            long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // _junction.catalogId
            final int _itemKeyIndex = 8;
            // Radio.id AS `id`
            final int _cursorIndexOfId = 0;
            // Radio.name AS `name`
            final int _cursorIndexOfName = 1;
            // Radio.logo AS `logo`
            final int _cursorIndexOfLogo = 2;
            // Radio.stream AS `stream`
            final int _cursorIndexOfStream = 3;
            // Radio.state AS `state`
            final int _cursorIndexOfState = 4;
            // Radio.countryId AS `countryId`
            final int _cursorIndexOfCountryId = 5;
            // Radio.countryCode AS `countryCode`
            final int _cursorIndexOfCountryCode = 6;
            // Radio.countryLogo AS `countryLogo`
            final int _cursorIndexOfCountryLogo = 7;

            // Each kept row becomes a new Radio built from its id; the nine indexes are fixed by
            // the SELECT order, so changing the column list means changing them too.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows whose catalogId is NULL or not a requested key are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<Radio> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Radio _item_1;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item_1 = new Radio(_tmpId);
                        // Each nullable text column keeps NULL as a null field; state and
                        // countryId below are read as plain ints.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item_1.name = null;
                        } else {
                            _item_1.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _item_1.logo = null;
                        } else {
                            _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        if (_cursor.isNull(_cursorIndexOfStream)) {
                            _item_1.stream = null;
                        } else {
                            _item_1.stream = _cursor.getString(_cursorIndexOfStream);
                        }
                        _item_1.state = _cursor.getInt(_cursorIndexOfState);
                        _item_1.countryId = _cursor.getInt(_cursorIndexOfCountryId);
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _item_1.countryCode = null;
                        } else {
                            _item_1.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryLogo)) {
                            _item_1.countryLogo = null;
                        } else {
                            _item_1.countryLogo = _cursor.getString(_cursorIndexOfCountryLogo);
                        }
                        // Appended in cursor order; the SQL has no ORDER BY, so the radio order
                        // within a catalog follows the database's own row order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps each Origin to the exact text stored in the type column: SYSTEM, USER or REMOTE; null
     * stays null so the adapters can bind NULL. Any other constant reaches default and throws
     * IllegalArgumentException.
     */
    public final String originToString(Catalog.Origin value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case SYSTEM: return "SYSTEM";
            case USER: return "USER";
            case REMOTE: return "REMOTE";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Reverse of originToString(): matching is exact and case-sensitive, so "user" throws
     * IllegalArgumentException while "USER" gives USER; null maps to null.
     */
    public final Catalog.Origin stringToOrigin(String value) {
        if (value == null) {
            return null;
        }
        switch(value) {
            case "SYSTEM": return Catalog.Origin.SYSTEM;
            case "USER": return Catalog.Origin.USER;
            case "REMOTE": return Catalog.Origin.REMOTE;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
