/*
 * Room-style implementation of JoinCatalogRadioDao. The constructor prepares one insert adapter,
 * one update adapter and two shared delete statements on the given database. Each method then runs
 * its statement inside its own transaction, which commits only if the statement returns without
 * throwing. The shared statements are acquired and bound on each call and released in finally, so
 * the next call can reuse them.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Data access for the JoinCatalogRadio table: which radios a catalog holds and their order.
 */
public final class JoinCatalogRadioDaoImpl implements JoinCatalogRadioDao {
  /**
   * All adapters and statements are bound to this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CatalogRadioJoin> __insertionAdapterOfCatalogRadioJoin;

  public final EntityDeletionOrUpdateAdapter<CatalogRadioJoin> __updateAdapterOfCatalogRadioJoin;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByCatalogId;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public JoinCatalogRadioDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogRadioJoin = new EntityInsertionAdapter<CatalogRadioJoin>(__db) {
      @Override
      public String createQuery() {
        // A radio already in the catalog keeps its row and position.
        return "INSERT OR IGNORE INTO `JoinCatalogRadio` (`catalogId`,`radioId`,`position`,`remotePosition`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogRadioJoin value) {
        stmt.bindLong(1, value.catalogId);
        stmt.bindLong(2, value.radioId);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.remotePosition);
      }
    };
    this.__updateAdapterOfCatalogRadioJoin = new EntityDeletionOrUpdateAdapter<CatalogRadioJoin>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint clash throws, so the transaction is never marked successful and
        // endTransaction rolls the batch back.
        return "UPDATE OR ABORT `JoinCatalogRadio` SET `catalogId` = ?,`radioId` = ?,`position` = ?,`remotePosition` = ? WHERE `catalogId` = ? AND `radioId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogRadioJoin value) {
        stmt.bindLong(1, value.catalogId);
        stmt.bindLong(2, value.radioId);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.remotePosition);
        // The WHERE key comes from the same object as the SET key, so an update rewrites only
        // position and remotePosition of an existing row.
        stmt.bindLong(5, value.catalogId);
        stmt.bindLong(6, value.radioId);
      }
    };
    this.__preparedStmtOfDeleteByCatalogId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM JoinCatalogRadio WHERE catalogId = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM JoinCatalogRadio WHERE catalogId = ? AND radioId = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<CatalogRadioJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR IGNORE lets the remaining joins go in when one of them already exists.
      __insertionAdapterOfCatalogRadioJoin.insert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<CatalogRadioJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per join; a join with no matching row changes nothing.
      __updateAdapterOfCatalogRadioJoin.handleMultiple(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCatalogId(final int catalogId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCatalogId.acquire();
    _stmt.bindLong(1, catalogId);
    __db.beginTransaction();
    try {
      // A catalog with no joins deletes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCatalogId.release(_stmt);
    }
  }

  @Override
  public void delete(final int catalogId, final int radioId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, catalogId);
    // Removes one radio from one catalog; other catalogs holding the same radio keep their rows.
    _stmt.bindLong(2, radioId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
