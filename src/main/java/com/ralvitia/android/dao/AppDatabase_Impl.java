/*
 * Implements the abstract database by building the SQLite open helper, whose delegate creates,
 * drops, opens and validates nine tables. It also registers those tables with the invalidation
 * tracker, empties them on request and hands out lazily created DAOs. Room's open helper calls
 * back into the delegate to create, migrate and check the schema; onOpen then stores the handle
 * and starts invalidation tracking before user callbacks run. createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables name the same nine tables and
 * must be kept in step. Each DAO field is volatile and filled once under the instance lock, so
 * every caller shares one DAO per type.
 */
package com.ralvitia.android.dao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CatalogDao;
import unnamed.CatalogDaoImpl;
import unnamed.CountryDao;
import unnamed.CountryDaoImpl;
import unnamed.FavoriteRadioDao;
import unnamed.FavoriteRadioDaoImpl;
import unnamed.JoinCatalogRadioDao;
import unnamed.JoinCatalogRadioDaoImpl;
import unnamed.LastPlayedRadioDao;
import unnamed.LastPlayedRadioDaoImpl;
import unnamed.RadioDao;
import unnamed.RadioDaoImpl;
import unnamed.RewardDao;
import unnamed.RewardDaoImpl;
import unnamed.TopCatalogDao;
import unnamed.TopCatalogDaoImpl;
import unnamed.TopRadioDao;
import unnamed.TopRadioDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until getRadioDao() first builds it; volatile so a thread that reads it
  // without taking the lock still sees a fully constructed object, and the eight fields below
  // follow the same rule for their own getters.
  public volatile RadioDao radioDao;

  public volatile CountryDao countryDao;

  public volatile CatalogDao catalogDao;

  public volatile FavoriteRadioDao favoriteRadioDao;

  public volatile TopCatalogDao topCatalogDao;

  public volatile LastPlayedRadioDao lastPlayedRadioDao;

  public volatile TopRadioDao topRadioDao;

  public volatile RewardDao rewardDao;

  public volatile JoinCatalogRadioDao joinCatalogRadioDao;

  // RoomDatabase calls this while initialising with the builder's configuration; it wraps the
  // schema delegate below in a RoomOpenHelper and hands that callback to the SQLite helper it
  // returns, so every create, upgrade and open of the file passes through the delegate.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version this code describes; when the file holds
    // another version, RoomOpenHelper runs onPreMigrate, the matching migrations, onValidateSchema
    // and onPostMigrate in that order. The two strings after the delegate are the identity hash
    // expected in room_master_table and a legacy hash that is also accepted.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a file with no schema yet, and again right after dropAllTables when a destructive
      // migration is taken; IF NOT EXISTS lets each statement pass when its table or index is
      // already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Country, Radio and Reward declare a plain INTEGER primary key without AUTOINCREMENT, so
        // their ids come from the inserted rows and a repeated id meets the primary key
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `logo` TEXT, `current` INTEGER NOT NULL, `currentForTopCatalogs` INTEGER NOT NULL, `currentForTopStations` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Radio` (`id` INTEGER NOT NULL, `name` TEXT, `logo` TEXT, `stream` TEXT, `state` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `countryCode` TEXT, `countryLogo` TEXT, PRIMARY KEY(`id`))");
        // Catalog alone uses AUTOINCREMENT for id; remoteId is a separate NOT NULL column with no
        // unique index, so nothing in the schema stops two rows from sharing one remoteId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Catalog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, `logo` TEXT, `position` INTEGER NOT NULL, `remotePosition` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `countryCode` TEXT, `type` TEXT, `visible` INTEGER NOT NULL)");
        // The composite key allows a radio in many catalogs but only once per catalog; the
        // separate single-column indexes below must stay in step with the index set checked in
        // onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinCatalogRadio` (`catalogId` INTEGER NOT NULL, `radioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remotePosition` INTEGER NOT NULL, PRIMARY KEY(`catalogId`, `radioId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_JoinCatalogRadio_catalogId` ON `JoinCatalogRadio` (`catalogId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_JoinCatalogRadio_radioId` ON `JoinCatalogRadio` (`radioId`)");
        // TopRadio, FavoriteRadio, LastPlayedRadio and TopCatalog each make one id column the
        // primary key and also index that column, so each id can appear at most once per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopRadio` (`radioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`radioId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TopRadio_radioId` ON `TopRadio` (`radioId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteRadio` (`radioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remotePosition` INTEGER NOT NULL, PRIMARY KEY(`radioId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteRadio_radioId` ON `FavoriteRadio` (`radioId`)");
        // lastPlayedDate lacks NOT NULL, so a row may exist with no date; onValidateSchema expects
        // this column to be nullable as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastPlayedRadio` (`radioId` INTEGER NOT NULL, `lastPlayedDate` INTEGER, PRIMARY KEY(`radioId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LastPlayedRadio_radioId` ON `LastPlayedRadio` (`radioId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopCatalog` (`catalogId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`catalogId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TopCatalog_catalogId` ON `TopCatalog` (`catalogId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reward` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `date` INTEGER, PRIMARY KEY(`id`))");
        // The identity hash stored under row id 42 must equal the first hash handed to RoomOpenHelper, or the
        // file is treated as belonging to another schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one master row under id 42, overwriting its hash instead
        // of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e1ebb2ef32ac196958cb6cb1dda4213')");
      }

      // Only destructive migration uses this, and createAllTables follows it; the registered
      // callbacks' onDestructiveMigration hooks run after the last DROP, on the same handle, in
      // registration order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table created in createAllTables(); any table added there must also be dropped here and
        // listed in createInvalidationTracker().
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Radio`");
        _db.execSQL("DROP TABLE IF EXISTS `Catalog`");
        _db.execSQL("DROP TABLE IF EXISTS `JoinCatalogRadio`");
        _db.execSQL("DROP TABLE IF EXISTS `TopRadio`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteRadio`");
        _db.execSQL("DROP TABLE IF EXISTS `LastPlayedRadio`");
        _db.execSQL("DROP TABLE IF EXISTS `TopCatalog`");
        _db.execSQL("DROP TABLE IF EXISTS `Reward`");
        // mCallbacks may be null when no callbacks were registered, so it is checked before iterating.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a newly created file after createAllTables and only forwards to the
      // registered callbacks in registration order, each of which sees the complete, still empty
      // schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored before internalInitInvalidationTracker() and before callbacks run, so they can already
        // reach the database through this instance.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty: the schema has no FTS tables, so there are no sync triggers to restore after
      // migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Invoked before migrations; dropFtsSyncTriggers is given the handle before any schema change is applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables one at a time in the order below, comparing the expected TableInfo with
      // what TableInfo.read finds in the file. It returns at the first mismatch, putting both
      // versions in the message, and RoomOpenHelper treats a false result as a failed open.
      // Success needs all nine tables to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The 7 is only the map's starting capacity, sized to Country's seven columns; a different
        // number would not change the check.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and a source marker; position 1 marks id as the sole key column, and 0 marks a
        // non-key column.
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The third argument must mirror the NOT NULL flags in createAllTables(): TEXT columns are false,
        // INTEGER columns declared NOT NULL are true.
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCountry.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsCountry.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, 1));
        _columnsCountry.put("currentForTopCatalogs", new TableInfo.Column("currentForTopCatalogs", "INTEGER", true, 0, null, 1));
        _columnsCountry.put("currentForTopStations", new TableInfo.Column("currentForTopStations", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // TableInfo.read reads the live table's columns, foreign keys and indices, so a missing
        // table comes back empty and fails the comparison.
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        // equals compares columns, foreign keys and indices, so an index renamed in createAllTables() without
        // being renamed here makes validation fail.
        if (! _infoCountry.equals(_existingCountry)) {
          // The message names the entity class and prints the Expected and Found descriptions, so
          // a failure shows which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "Country(com.ralvitia.android.model.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsRadio = new HashMap<String, TableInfo.Column>(8);
        _columnsRadio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRadio.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRadio.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsRadio.put("stream", new TableInfo.Column("stream", "TEXT", false, 0, null, 1));
        _columnsRadio.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRadio.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, 1));
        _columnsRadio.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsRadio.put("countryLogo", new TableInfo.Column("countryLogo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadio = new HashSet<TableInfo.ForeignKey>(0);
        // Radio, like Country, Catalog and Reward, expects no indices, so an extra index on disk
        // also makes validation fail.
        final HashSet<TableInfo.Index> _indicesRadio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadio = new TableInfo("Radio", _columnsRadio, _foreignKeysRadio, _indicesRadio);
        final TableInfo _existingRadio = TableInfo.read(_db, "Radio");
        if (! _infoRadio.equals(_existingRadio)) {
          return new RoomOpenHelper.ValidationResult(false, "Radio(com.ralvitia.android.model.entity.Radio).\n"
                  + " Expected:\n" + _infoRadio + "\n"
                  + " Found:\n" + _existingRadio);
        }
        // id is checked only as the single key column; TableInfo holds no AUTOINCREMENT flag, so
        // that keyword plays no part in this comparison.
        final HashMap<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(11);
        _columnsCatalog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCatalog.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("remotePosition", new TableInfo.Column("remotePosition", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalog = new TableInfo("Catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final TableInfo _existingCatalog = TableInfo.read(_db, "Catalog");
        if (! _infoCatalog.equals(_existingCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "Catalog(com.ralvitia.android.model.entity.Catalog).\n"
                  + " Expected:\n" + _infoCatalog + "\n"
                  + " Found:\n" + _existingCatalog);
        }
        final HashMap<String, TableInfo.Column> _columnsJoinCatalogRadio = new HashMap<String, TableInfo.Column>(4);
        // catalogId and radioId carry key positions 1 and 2, the order given in PRIMARY
        // KEY(catalogId, radioId).
        _columnsJoinCatalogRadio.put("catalogId", new TableInfo.Column("catalogId", "INTEGER", true, 1, null, 1));
        _columnsJoinCatalogRadio.put("radioId", new TableInfo.Column("radioId", "INTEGER", true, 2, null, 1));
        _columnsJoinCatalogRadio.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsJoinCatalogRadio.put("remotePosition", new TableInfo.Column("remotePosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinCatalogRadio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoinCatalogRadio = new HashSet<TableInfo.Index>(2);
        // Each Index records name, uniqueness, columns and sort orders; false matches the plain
        // CREATE INDEX in createAllTables, and ASC is SQLite's default order when none is written.
        _indicesJoinCatalogRadio.add(new TableInfo.Index("index_JoinCatalogRadio_catalogId", false, Arrays.asList("catalogId"), Arrays.asList("ASC")));
        _indicesJoinCatalogRadio.add(new TableInfo.Index("index_JoinCatalogRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final TableInfo _infoJoinCatalogRadio = new TableInfo("JoinCatalogRadio", _columnsJoinCatalogRadio, _foreignKeysJoinCatalogRadio, _indicesJoinCatalogRadio);
        final TableInfo _existingJoinCatalogRadio = TableInfo.read(_db, "JoinCatalogRadio");
        if (! _infoJoinCatalogRadio.equals(_existingJoinCatalogRadio)) {
          return new RoomOpenHelper.ValidationResult(false, "JoinCatalogRadio(com.ralvitia.android.model.entity.JoinCatalogRadio).\n"
                  + " Expected:\n" + _infoJoinCatalogRadio + "\n"
                  + " Found:\n" + _existingJoinCatalogRadio);
        }
        // TopRadio, FavoriteRadio, LastPlayedRadio and TopCatalog repeat one pattern: a single key
        // column at position 1 plus one non-unique index on that same column.
        final HashMap<String, TableInfo.Column> _columnsTopRadio = new HashMap<String, TableInfo.Column>(2);
        _columnsTopRadio.put("radioId", new TableInfo.Column("radioId", "INTEGER", true, 1, null, 1));
        _columnsTopRadio.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopRadio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopRadio = new HashSet<TableInfo.Index>(1);
        _indicesTopRadio.add(new TableInfo.Index("index_TopRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final TableInfo _infoTopRadio = new TableInfo("TopRadio", _columnsTopRadio, _foreignKeysTopRadio, _indicesTopRadio);
        final TableInfo _existingTopRadio = TableInfo.read(_db, "TopRadio");
        if (! _infoTopRadio.equals(_existingTopRadio)) {
          return new RoomOpenHelper.ValidationResult(false, "TopRadio(com.ralvitia.android.model.entity.TopRadio).\n"
                  + " Expected:\n" + _infoTopRadio + "\n"
                  + " Found:\n" + _existingTopRadio);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteRadio = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteRadio.put("radioId", new TableInfo.Column("radioId", "INTEGER", true, 1, null, 1));
        _columnsFavoriteRadio.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsFavoriteRadio.put("remotePosition", new TableInfo.Column("remotePosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteRadio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteRadio = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteRadio.add(new TableInfo.Index("index_FavoriteRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteRadio = new TableInfo("FavoriteRadio", _columnsFavoriteRadio, _foreignKeysFavoriteRadio, _indicesFavoriteRadio);
        final TableInfo _existingFavoriteRadio = TableInfo.read(_db, "FavoriteRadio");
        if (! _infoFavoriteRadio.equals(_existingFavoriteRadio)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteRadio(com.ralvitia.android.model.entity.FavoriteRadio).\n"
                  + " Expected:\n" + _infoFavoriteRadio + "\n"
                  + " Found:\n" + _existingFavoriteRadio);
        }
        final HashMap<String, TableInfo.Column> _columnsLastPlayedRadio = new HashMap<String, TableInfo.Column>(2);
        _columnsLastPlayedRadio.put("radioId", new TableInfo.Column("radioId", "INTEGER", true, 1, null, 1));
        // The false flag matches the missing NOT NULL on lastPlayedDate in its CREATE TABLE.
        _columnsLastPlayedRadio.put("lastPlayedDate", new TableInfo.Column("lastPlayedDate", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastPlayedRadio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastPlayedRadio = new HashSet<TableInfo.Index>(1);
        _indicesLastPlayedRadio.add(new TableInfo.Index("index_LastPlayedRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final TableInfo _infoLastPlayedRadio = new TableInfo("LastPlayedRadio", _columnsLastPlayedRadio, _foreignKeysLastPlayedRadio, _indicesLastPlayedRadio);
        final TableInfo _existingLastPlayedRadio = TableInfo.read(_db, "LastPlayedRadio");
        if (! _infoLastPlayedRadio.equals(_existingLastPlayedRadio)) {
          return new RoomOpenHelper.ValidationResult(false, "LastPlayedRadio(com.ralvitia.android.model.entity.LastPlayedRadio).\n"
                  + " Expected:\n" + _infoLastPlayedRadio + "\n"
                  + " Found:\n" + _existingLastPlayedRadio);
        }
        final HashMap<String, TableInfo.Column> _columnsTopCatalog = new HashMap<String, TableInfo.Column>(2);
        _columnsTopCatalog.put("catalogId", new TableInfo.Column("catalogId", "INTEGER", true, 1, null, 1));
        _columnsTopCatalog.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopCatalog = new HashSet<TableInfo.Index>(1);
        _indicesTopCatalog.add(new TableInfo.Index("index_TopCatalog_catalogId", false, Arrays.asList("catalogId"), Arrays.asList("ASC")));
        final TableInfo _infoTopCatalog = new TableInfo("TopCatalog", _columnsTopCatalog, _foreignKeysTopCatalog, _indicesTopCatalog);
        final TableInfo _existingTopCatalog = TableInfo.read(_db, "TopCatalog");
        if (! _infoTopCatalog.equals(_existingTopCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "TopCatalog(com.ralvitia.android.model.entity.TopCatalog).\n"
                  + " Expected:\n" + _infoTopCatalog + "\n"
                  + " Found:\n" + _existingTopCatalog);
        }
        // Reward is the last table checked, so getting past it means every earlier table already
        // passed.
        final HashMap<String, TableInfo.Column> _columnsReward = new HashMap<String, TableInfo.Column>(3);
        _columnsReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReward.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        // Reward.date is likewise nullable and must stay so in both createAllTables() and here.
        _columnsReward.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReward = new TableInfo("Reward", _columnsReward, _foreignKeysReward, _indicesReward);
        final TableInfo _existingReward = TableInfo.read(_db, "Reward");
        if (! _infoReward.equals(_existingReward)) {
          return new RoomOpenHelper.ValidationResult(false, "Reward(com.ralvitia.android.model.entity.Reward).\n"
                  + " Expected:\n" + _infoReward + "\n"
                  + " Found:\n" + _existingReward);
        }
        // Reached only when every table above matched; no message is needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e1ebb2ef32ac196958cb6cb1dda4213", "ca952048c252adb762634fc1b3484f9c");
    final Context _context = configuration.context;
    // A null name is passed through as given, and the platform helper treats a null name as an
    // in-memory database.
    final String _name = configuration.name;
    // The SQLite configuration builder needs a context, so a null one is rejected here with an
    // explicit message before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The last argument is false, and the helper is built by the factory held in configuration.sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // RoomDatabase calls this on construction; the returned tracker is initialised on the open
  // handle in onOpen and then tells observers when any listed table changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty; the table list must name every
    // table from createAllTables() for change tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","Radio","Catalog","JoinCatalogRadio","TopRadio","FavoriteRadio","LastPlayedRadio","TopCatalog","Reward");
  }

  // Maps each DAO class to the type converter classes it requires; all nine lists are empty, so
  // Room has no converters to check or supply for these DAOs.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RadioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CatalogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteRadioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TopCatalogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LastPlayedRadioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TopRadioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RewardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JoinCatalogRadioDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty and getAutoMigrations() returns no
    // auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the spec map it receives and always returns an empty list, matching the empty spec set
  // above.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Empties all nine tables but keeps their definitions; the deletes share one transaction, so if
  // any of them throws, setTransactionSuccessful is skipped and endTransaction rolls every delete
  // back.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own transaction methods are used instead of the handle's, so the
      // invalidation tracker syncs its triggers at the start and picks up the cleared tables when
      // the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Radio`");
      _db.execSQL("DELETE FROM `Catalog`");
      _db.execSQL("DELETE FROM `JoinCatalogRadio`");
      _db.execSQL("DELETE FROM `TopRadio`");
      _db.execSQL("DELETE FROM `FavoriteRadio`");
      _db.execSQL("DELETE FROM `LastPlayedRadio`");
      _db.execSQL("DELETE FROM `TopCatalog`");
      _db.execSQL("DELETE FROM `Reward`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction whether or not the deletes succeeded; a FULL checkpoint copies
      // write-ahead-log pages back into the main file, and the returned cursor is closed at once
      // because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open, such as when clearAllTables is called from within another
      // transaction; otherwise it rebuilds the file to drop the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the first read, without the lock, serves every call once the DAO
  // exists; the second read, inside the lock, makes two threads that both saw null still create
  // only one RadioDaoImpl, which every later call returns.
  @Override
  public RadioDao getRadioDao() {
    if (radioDao != null) {
      return radioDao;
    } else {
      synchronized(this) {
        if(radioDao == null) {
          radioDao = new RadioDaoImpl(this);
        }
        return radioDao;
      }
    }
  }

  // Same scheme as getRadioDao, yielding one shared CountryDaoImpl for this database.
  @Override
  public CountryDao getCountryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDaoImpl(this);
        }
        return countryDao;
      }
    }
  }

  // One CatalogDaoImpl is created on first use and reused by every later call.
  @Override
  public CatalogDao getCatalogDao() {
    if (catalogDao != null) {
      return catalogDao;
    } else {
      synchronized(this) {
        if(catalogDao == null) {
          catalogDao = new CatalogDaoImpl(this);
        }
        return catalogDao;
      }
    }
  }

  // The FavoriteRadioDaoImpl is built at most once, under the same lock as the other getters.
  @Override
  public FavoriteRadioDao getFavoriteRadioDao() {
    if (favoriteRadioDao != null) {
      return favoriteRadioDao;
    } else {
      synchronized(this) {
        if(favoriteRadioDao == null) {
          favoriteRadioDao = new FavoriteRadioDaoImpl(this);
        }
        return favoriteRadioDao;
      }
    }
  }

  @Override
  public TopCatalogDao getTopCatalogDao() {
    if (topCatalogDao != null) {
      return topCatalogDao;
    } else {
      synchronized(this) {
        if(topCatalogDao == null) {
          topCatalogDao = new TopCatalogDaoImpl(this);
        }
        return topCatalogDao;
      }
    }
  }

  // The LastPlayedRadioDaoImpl follows the same lazy, single-instance pattern.
  @Override
  public LastPlayedRadioDao getLastPlayedRadioDao() {
    if (lastPlayedRadioDao != null) {
      return lastPlayedRadioDao;
    } else {
      synchronized(this) {
        if(lastPlayedRadioDao == null) {
          lastPlayedRadioDao = new LastPlayedRadioDaoImpl(this);
        }
        return lastPlayedRadioDao;
      }
    }
  }

  @Override
  public TopRadioDao getTopRadioDao() {
    if (topRadioDao != null) {
      return topRadioDao;
    } else {
      synchronized(this) {
        if(topRadioDao == null) {
          topRadioDao = new TopRadioDaoImpl(this);
        }
        return topRadioDao;
      }
    }
  }

  // One RewardDaoImpl per database object, created on the first call that finds the field null.
  @Override
  public RewardDao getRewardDao() {
    if (rewardDao != null) {
      return rewardDao;
    } else {
      synchronized(this) {
        if(rewardDao == null) {
          rewardDao = new RewardDaoImpl(this);
        }
        return rewardDao;
      }
    }
  }

  // All nine getters lock on this database object itself, so a thread building one DAO briefly
  // holds up threads building any other, though only on the first call for each.
  @Override
  public JoinCatalogRadioDao getJoinCatalogRadioDao() {
    if (joinCatalogRadioDao != null) {
      return joinCatalogRadioDao;
    } else {
      synchronized(this) {
        if(joinCatalogRadioDao == null) {
          joinCatalogRadioDao = new JoinCatalogRadioDaoImpl(this);
        }
        return joinCatalogRadioDao;
      }
    }
  }
}
