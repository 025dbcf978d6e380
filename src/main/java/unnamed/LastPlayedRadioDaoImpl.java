/*
 * Room-style data access for the LastPlayedRadio table, which pairs a radio id with its last play
 * time. Both reads join the table with Radio and map each row to a RadioItem, newest play first.
 * getLastPlayedRadios returns the list once, while observeLastPlayedRadios returns LiveData that
 * re-queries when either table changes. Writes insert or replace one row, delete every row, or
 * trim the table to the ten newest plays. Each operation opens its own transaction and marks it
 * successful only after its statement completes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LastPlayedRadioDaoImpl implements LastPlayedRadioDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter<LastPlayedRadio> insertionAdapter;
	public final SharedSQLiteStatement deleteAllStatement;
	public final SharedSQLiteStatement deleteOldestStatement;

	@Override
	public LiveData<List<RadioItem>> observeLastPlayedRadios() {
		// In SQL, position and remotePosition are the negated play time, so newer plays get
		// smaller values: plays stored as 2000 and 1000 give -2000 and -1000, matching the
		// newest-first ORDER BY.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `radioId`, `id`, `name`, `logo`, `stream`, `state`, `countryId`, `countryCode`, `countryLogo`, `position`, `remotePosition` FROM (SELECT * , -lpr.lastPlayedDate position, -lpr.lastPlayedDate remotePosition  FROM LastPlayedRadio lpr INNER JOIN Radio r ON lpr.radioId = r.id ORDER BY lpr.lastPlayedDate DESC)",
				0);
		// The LiveData re-runs the callable whenever LastPlayedRadio or Radio changes; true asks
		// for the callable to run in a transaction.
		return database.getInvalidationTracker().createLiveData(new String[]{"LastPlayedRadio", "Radio"}, true, new Callable() {
			@Override
			public Object call() {
				database.beginTransaction();
				ArrayList list;
				try {
					// Column indexes follow the select list: 0 radioId, 1 id, 2 name, 3 logo, 4
					// stream, 5 state, 6 countryId, 7 countryCode, 8 countryLogo, 9 position, 10
					// remotePosition.
					Cursor cursor = DBUtil.query(database, query, false, null);
					try {
						list = new ArrayList<>(cursor.getCount());
						while (cursor.moveToNext()) {
							int id = cursor.getInt(1);
							// Null text columns are checked explicitly and mapped to null.
							String name = cursor.isNull(2) ? null : cursor.getString(2);
							String logo = cursor.isNull(3) ? null : cursor.getString(3);
							String stream = cursor.isNull(4) ? null : cursor.getString(4);
							String countryCode = cursor.isNull(7) ? null : cursor.getString(7);
							String countryLogo = cursor.isNull(8) ? null : cursor.getString(8);
							int position = cursor.getInt(9);
							int remotePosition = cursor.getInt(10);
							RadioItem item = new RadioItem(id, name, logo, stream, countryCode, countryLogo, position, remotePosition);
							// radioId, state and countryId are not constructor arguments, so they
							// are set after construction.
							item.radioId = cursor.getInt(0);
							item.state = cursor.getInt(5);
							item.countryId = cursor.getInt(6);
							list.add(item);
						}
						// Marked successful only after every row is read; an exception while
						// mapping skips this, and the read transaction is rolled back.
						database.setTransactionSuccessful();
					} finally {
						cursor.close();
					}
				} finally {
					database.endTransaction();
				}
				return list;
			}

			@Override
			public void finalize() {
				// Every re-run reuses the query object, so it is released only when the callable
				// itself is finalized.
				query.release();
			}
		});
	}

	@Override
	public List<RadioItem> getLastPlayedRadios() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `radioId`, `id`, `name`, `logo`, `stream`, `state`, `countryId`, `countryCode`, `countryLogo`, `position`, `remotePosition` FROM (SELECT * , -lpr.lastPlayedDate position, -lpr.lastPlayedDate remotePosition  FROM LastPlayedRadio lpr INNER JOIN Radio r ON lpr.radioId = r.id ORDER BY lpr.lastPlayedDate DESC)",
				0);
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		ArrayList<RadioItem> list;
		try {
			Cursor cursor = DBUtil.query(database, query, false, null);
			try {
				list = new ArrayList<>(cursor.getCount());
				while (cursor.moveToNext()) {
					int id = cursor.getInt(1);
					String name = cursor.isNull(2) ? null : cursor.getString(2);
					String logo = cursor.isNull(3) ? null : cursor.getString(3);
					String stream = cursor.isNull(4) ? null : cursor.getString(4);
					String countryCode = cursor.isNull(7) ? null : cursor.getString(7);
					String countryLogo = cursor.isNull(8) ? null : cursor.getString(8);
					int position = cursor.getInt(9);
					int remotePosition = cursor.getInt(10);
					RadioItem item = new RadioItem(id, name, logo, stream, countryCode, countryLogo, position, remotePosition);
					item.radioId = cursor.getInt(0);
					item.state = cursor.getInt(5);
					item.countryId = cursor.getInt(6);
					list.add(item);
				}
				database.setTransactionSuccessful();
			} finally {
				cursor.close();
				// Unlike the LiveData variant, this one-shot query is released as soon as its
				// cursor is closed.
				query.release();
			}
		} finally {
			database.endTransaction();
		}
		return list;
	}

	@Override
	public void deleteAll() {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = deleteAllStatement.acquire();
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAllStatement.release(statement);
		}
	}

	@Override
	public void deleteOldest() {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = deleteOldestStatement.acquire();
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteOldestStatement.release(statement);
		}
	}

	public LastPlayedRadioDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object value) {
				LastPlayedRadio entity = (LastPlayedRadio) value;
				statement.bindLong(1, entity.radioId);
				// A null date binds SQL NULL rather than a number.
				Long timestamp = DateConverter.toTimestamp(entity.lastPlayedDate);
				if (timestamp == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, timestamp);
				}
			}

			@Override
			public String createQuery() {
				// OR REPLACE: an insert that clashes with an existing key replaces that row, so
				// the new play time wins.
				return "INSERT OR REPLACE INTO `LastPlayedRadio` (`radioId`,`lastPlayedDate`) VALUES (?,?)";
			}
		};
		this.deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM LastPlayedRadio";
			}
		};
		this.deleteOldestStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// Keeps the ten newest rows that still have a Radio and deletes the rest,
				// including rows whose radio is gone; with twelve joined rows, the two oldest are
				// removed.
				return "DELETE FROM LastPlayedRadio WHERE radioId NOT IN ( SELECT lpr.radioId FROM LastPlayedRadio lpr INNER JOIN Radio r on r.id = lpr.radioId ORDER BY lpr.lastPlayedDate desc LIMIT 10)";
			}
		};
	}

	@Override
	public long insert(LastPlayedRadio radio) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long id;
		try {
			// Returns the SQLite row id of the inserted or replacing row.
			id = insertionAdapter.insertAndReturnId(radio);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return id;
	}
}
