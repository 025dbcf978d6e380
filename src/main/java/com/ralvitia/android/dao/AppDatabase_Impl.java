package com.ralvitia.android.dao;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.CatalogDao;
import unnamed.CatalogDaoImpl;
import unnamed.ConfigDao;
import unnamed.ConfigDaoImpl;
import unnamed.CountryDao;
import unnamed.CountryDao2;
import unnamed.HistoryDao;
import unnamed.HistoryDaoImpl;
import unnamed.ItemIdRepository;
import unnamed.ItemIdRepositoryImpl;
import unnamed.LastPlayedDao;
import unnamed.LastPlayedRadioDao;
import unnamed.PlayerDao;
import unnamed.PlayerDaoImpl;
import unnamed.RadiosDao;
import unnamed.RadiosDaoImpl;
import unnamed.ReportDao;
import unnamed.TopRadioDao;
import unnamed.dm;
import unnamed.em;
import unnamed.gm;
import unnamed.im;
import unnamed.mm;
import unnamed.nm;
import unnamed.ol;
import unnamed.vl;
import unnamed.xl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unsynchronized first read in its getter sees a fully
  // constructed instance published by another thread.
  public volatile ItemIdRepository radioDao;

  public volatile LastPlayedDao catalogDao;

  public volatile CatalogDao countryDao;

  public volatile PlayerDao favoriteRadioDao;

  public volatile HistoryDao lastPlayedRadioDao;

  public volatile ReportDao topRadioDao;

  public volatile CountryDao2 topCatalogDao;

  public volatile ConfigDao rewardDao;

  public volatile RadiosDao joinCatalogRadioDao;

  @Override
  public nm f(ol configuration) {
    final xl _openCallback = new xl(configuration, new xl.a(1) {
      @Override
      public void a(mm _db) {
        // Creation order has no dependency between tables because no foreign keys are declared;
        // every table uses IF NOT EXISTS so a rerun on a partly built file does not fail.
        _db.l("CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `logo` TEXT, `current` INTEGER NOT NULL, `currentForTopCatalogs` INTEGER NOT NULL, `currentForTopStations` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `Radio` (`id` INTEGER NOT NULL, `name` TEXT, `logo` TEXT, `stream` TEXT, `state` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `countryCode` TEXT, `countryLogo` TEXT, PRIMARY KEY(`id`))");
        // Catalog is the only table with an AUTOINCREMENT key; remoteId is kept as a separate NOT
        // NULL column rather than reusing id.
        _db.l("CREATE TABLE IF NOT EXISTS `Catalog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, `logo` TEXT, `position` INTEGER NOT NULL, `remotePosition` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `countryCode` TEXT, `type` TEXT, `visible` INTEGER NOT NULL)");
        // The composite key allows a radio in many catalogs but only once per catalog; the
        // separate single-column indexes below must stay in step with the index set checked in
        // g().
        _db.l("CREATE TABLE IF NOT EXISTS `JoinCatalogRadio` (`catalogId` INTEGER NOT NULL, `radioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remotePosition` INTEGER NOT NULL, PRIMARY KEY(`catalogId`, `radioId`))");
        _db.l("CREATE INDEX IF NOT EXISTS `index_JoinCatalogRadio_catalogId` ON `JoinCatalogRadio` (`catalogId`)");
        _db.l("CREATE INDEX IF NOT EXISTS `index_JoinCatalogRadio_radioId` ON `JoinCatalogRadio` (`radioId`)");
        _db.l("CREATE TABLE IF NOT EXISTS `TopRadio` (`radioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`radioId`))");
        _db.l("CREATE INDEX IF NOT EXISTS `index_TopRadio_radioId` ON `TopRadio` (`radioId`)");
        _db.l("CREATE TABLE IF NOT EXISTS `FavoriteRadio` (`radioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remotePosition` INTEGER NOT NULL, PRIMARY KEY(`radioId`))");
        _db.l("CREATE INDEX IF NOT EXISTS `index_FavoriteRadio_radioId` ON `FavoriteRadio` (`radioId`)");
        _db.l("CREATE TABLE IF NOT EXISTS `LastPlayedRadio` (`radioId` INTEGER NOT NULL, `lastPlayedDate` INTEGER, PRIMARY KEY(`radioId`))");
        _db.l("CREATE INDEX IF NOT EXISTS `index_LastPlayedRadio_radioId` ON `LastPlayedRadio` (`radioId`)");
        _db.l("CREATE TABLE IF NOT EXISTS `TopCatalog` (`catalogId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`catalogId`))");
        _db.l("CREATE INDEX IF NOT EXISTS `index_TopCatalog_catalogId` ON `TopCatalog` (`catalogId`)");
        _db.l("CREATE TABLE IF NOT EXISTS `Reward` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `date` INTEGER, PRIMARY KEY(`id`))");
        // The identity hash stored under row id 42 must equal the first hash handed to xl, or the
        // file is treated as belonging to another schema.
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e1ebb2ef32ac196958cb6cb1dda4213')");
      }

      @Override
      public void b(mm _db) {
        // Drops every table created in a(); any table added there must also be dropped here and
        // listed in e().
        _db.l("DROP TABLE IF EXISTS `Country`");
        _db.l("DROP TABLE IF EXISTS `Radio`");
        _db.l("DROP TABLE IF EXISTS `Catalog`");
        _db.l("DROP TABLE IF EXISTS `JoinCatalogRadio`");
        _db.l("DROP TABLE IF EXISTS `TopRadio`");
        _db.l("DROP TABLE IF EXISTS `FavoriteRadio`");
        _db.l("DROP TABLE IF EXISTS `LastPlayedRadio`");
        _db.l("DROP TABLE IF EXISTS `TopCatalog`");
        _db.l("DROP TABLE IF EXISTS `Reward`");
        // g may be null when no callbacks were registered, so it is checked before iterating.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // registered callbacks must not be null
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(mm _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // registered callbacks must not be null
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(mm _db) {
        // The opened handle is stored before n() and before callbacks run, so they can already
        // reach the database through this instance.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.n(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(mm _db) {
      }

      // Invoked before migrations; gm.a is given the handle before any schema change is applied.
      @Override
      public void f(mm _db) {
        gm.a(_db);
      }

      @Override
      public xl.b g(mm _db) {
        final HashMap<String, im.a> _columnsCountry = new HashMap<String, im.a>(7);
        // The fourth argument is the column's position in the primary key, 0 meaning not part of
        // it; in JoinCatalogRadio catalogId is 1 and radioId is 2, matching PRIMARY
        // KEY(`catalogId`, `radioId`).
        _columnsCountry.put("id", new im.a("id", "INTEGER", true, 1, null, 1));
        // The third argument must mirror the NOT NULL flags in a(): TEXT columns are false,
        // INTEGER columns declared NOT NULL are true.
        _columnsCountry.put("code", new im.a("code", "TEXT", false, 0, null, 1));
        _columnsCountry.put("name", new im.a("name", "TEXT", false, 0, null, 1));
        _columnsCountry.put("logo", new im.a("logo", "TEXT", false, 0, null, 1));
        _columnsCountry.put("current", new im.a("current", "INTEGER", true, 0, null, 1));
        _columnsCountry.put("currentForTopCatalogs", new im.a("currentForTopCatalogs", "INTEGER", true, 0, null, 1));
        _columnsCountry.put("currentForTopStations", new im.a("currentForTopStations", "INTEGER", true, 0, null, 1));
        final HashSet<im.b> _foreignKeysCountry = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesCountry = new HashSet<im.d>(0);
        final im _infoCountry = new im("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final im _existingCountry = im.a(_db, "Country");
        // equals compares columns, foreign keys and indices, so an index renamed in a() without
        // being renamed here makes validation fail.
        if (! _infoCountry.equals(_existingCountry)) {
          return new xl.b(false, "Country(com.ralvitia.android.model.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, im.a> _columnsRadio = new HashMap<String, im.a>(8);
        _columnsRadio.put("id", new im.a("id", "INTEGER", true, 1, null, 1));
        _columnsRadio.put("name", new im.a("name", "TEXT", false, 0, null, 1));
        _columnsRadio.put("logo", new im.a("logo", "TEXT", false, 0, null, 1));
        _columnsRadio.put("stream", new im.a("stream", "TEXT", false, 0, null, 1));
        _columnsRadio.put("state", new im.a("state", "INTEGER", true, 0, null, 1));
        _columnsRadio.put("countryId", new im.a("countryId", "INTEGER", true, 0, null, 1));
        _columnsRadio.put("countryCode", new im.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsRadio.put("countryLogo", new im.a("countryLogo", "TEXT", false, 0, null, 1));
        final HashSet<im.b> _foreignKeysRadio = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesRadio = new HashSet<im.d>(0);
        final im _infoRadio = new im("Radio", _columnsRadio, _foreignKeysRadio, _indicesRadio);
        final im _existingRadio = im.a(_db, "Radio");
        if (! _infoRadio.equals(_existingRadio)) {
          return new xl.b(false, "Radio(com.ralvitia.android.model.entity.Radio).\n"
                  + " Expected:\n" + _infoRadio + "\n"
                  + " Found:\n" + _existingRadio);
        }
        final HashMap<String, im.a> _columnsCatalog = new HashMap<String, im.a>(11);
        _columnsCatalog.put("id", new im.a("id", "INTEGER", true, 1, null, 1));
        _columnsCatalog.put("remoteId", new im.a("remoteId", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("name", new im.a("name", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("color", new im.a("color", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("logo", new im.a("logo", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("position", new im.a("position", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("remotePosition", new im.a("remotePosition", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("countryId", new im.a("countryId", "INTEGER", true, 0, null, 1));
        _columnsCatalog.put("countryCode", new im.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("type", new im.a("type", "TEXT", false, 0, null, 1));
        _columnsCatalog.put("visible", new im.a("visible", "INTEGER", true, 0, null, 1));
        final HashSet<im.b> _foreignKeysCatalog = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesCatalog = new HashSet<im.d>(0);
        final im _infoCatalog = new im("Catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final im _existingCatalog = im.a(_db, "Catalog");
        if (! _infoCatalog.equals(_existingCatalog)) {
          return new xl.b(false, "Catalog(com.ralvitia.android.model.entity.Catalog).\n"
                  + " Expected:\n" + _infoCatalog + "\n"
                  + " Found:\n" + _existingCatalog);
        }
        final HashMap<String, im.a> _columnsJoinCatalogRadio = new HashMap<String, im.a>(4);
        _columnsJoinCatalogRadio.put("catalogId", new im.a("catalogId", "INTEGER", true, 1, null, 1));
        _columnsJoinCatalogRadio.put("radioId", new im.a("radioId", "INTEGER", true, 2, null, 1));
        _columnsJoinCatalogRadio.put("position", new im.a("position", "INTEGER", true, 0, null, 1));
        _columnsJoinCatalogRadio.put("remotePosition", new im.a("remotePosition", "INTEGER", true, 0, null, 1));
        final HashSet<im.b> _foreignKeysJoinCatalogRadio = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesJoinCatalogRadio = new HashSet<im.d>(2);
        _indicesJoinCatalogRadio.add(new im.d("index_JoinCatalogRadio_catalogId", false, Arrays.asList("catalogId"), Arrays.asList("ASC")));
        _indicesJoinCatalogRadio.add(new im.d("index_JoinCatalogRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final im _infoJoinCatalogRadio = new im("JoinCatalogRadio", _columnsJoinCatalogRadio, _foreignKeysJoinCatalogRadio, _indicesJoinCatalogRadio);
        final im _existingJoinCatalogRadio = im.a(_db, "JoinCatalogRadio");
        if (! _infoJoinCatalogRadio.equals(_existingJoinCatalogRadio)) {
          return new xl.b(false, "JoinCatalogRadio(com.ralvitia.android.model.entity.JoinCatalogRadio).\n"
                  + " Expected:\n" + _infoJoinCatalogRadio + "\n"
                  + " Found:\n" + _existingJoinCatalogRadio);
        }
        final HashMap<String, im.a> _columnsTopRadio = new HashMap<String, im.a>(2);
        _columnsTopRadio.put("radioId", new im.a("radioId", "INTEGER", true, 1, null, 1));
        _columnsTopRadio.put("position", new im.a("position", "INTEGER", true, 0, null, 1));
        final HashSet<im.b> _foreignKeysTopRadio = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesTopRadio = new HashSet<im.d>(1);
        _indicesTopRadio.add(new im.d("index_TopRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final im _infoTopRadio = new im("TopRadio", _columnsTopRadio, _foreignKeysTopRadio, _indicesTopRadio);
        final im _existingTopRadio = im.a(_db, "TopRadio");
        if (! _infoTopRadio.equals(_existingTopRadio)) {
          return new xl.b(false, "TopRadio(com.ralvitia.android.model.entity.TopRadio).\n"
                  + " Expected:\n" + _infoTopRadio + "\n"
                  + " Found:\n" + _existingTopRadio);
        }
        final HashMap<String, im.a> _columnsFavoriteRadio = new HashMap<String, im.a>(3);
        _columnsFavoriteRadio.put("radioId", new im.a("radioId", "INTEGER", true, 1, null, 1));
        _columnsFavoriteRadio.put("position", new im.a("position", "INTEGER", true, 0, null, 1));
        _columnsFavoriteRadio.put("remotePosition", new im.a("remotePosition", "INTEGER", true, 0, null, 1));
        final HashSet<im.b> _foreignKeysFavoriteRadio = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesFavoriteRadio = new HashSet<im.d>(1);
        _indicesFavoriteRadio.add(new im.d("index_FavoriteRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final im _infoFavoriteRadio = new im("FavoriteRadio", _columnsFavoriteRadio, _foreignKeysFavoriteRadio, _indicesFavoriteRadio);
        final im _existingFavoriteRadio = im.a(_db, "FavoriteRadio");
        if (! _infoFavoriteRadio.equals(_existingFavoriteRadio)) {
          return new xl.b(false, "FavoriteRadio(com.ralvitia.android.model.entity.FavoriteRadio).\n"
                  + " Expected:\n" + _infoFavoriteRadio + "\n"
                  + " Found:\n" + _existingFavoriteRadio);
        }
        final HashMap<String, im.a> _columnsLastPlayedRadio = new HashMap<String, im.a>(2);
        _columnsLastPlayedRadio.put("radioId", new im.a("radioId", "INTEGER", true, 1, null, 1));
        // lastPlayedDate is nullable, unlike the other INTEGER columns, matching its declaration
        // without NOT NULL.
        _columnsLastPlayedRadio.put("lastPlayedDate", new im.a("lastPlayedDate", "INTEGER", false, 0, null, 1));
        final HashSet<im.b> _foreignKeysLastPlayedRadio = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesLastPlayedRadio = new HashSet<im.d>(1);
        _indicesLastPlayedRadio.add(new im.d("index_LastPlayedRadio_radioId", false, Arrays.asList("radioId"), Arrays.asList("ASC")));
        final im _infoLastPlayedRadio = new im("LastPlayedRadio", _columnsLastPlayedRadio, _foreignKeysLastPlayedRadio, _indicesLastPlayedRadio);
        final im _existingLastPlayedRadio = im.a(_db, "LastPlayedRadio");
        if (! _infoLastPlayedRadio.equals(_existingLastPlayedRadio)) {
          return new xl.b(false, "LastPlayedRadio(com.ralvitia.android.model.entity.LastPlayedRadio).\n"
                  + " Expected:\n" + _infoLastPlayedRadio + "\n"
                  + " Found:\n" + _existingLastPlayedRadio);
        }
        final HashMap<String, im.a> _columnsTopCatalog = new HashMap<String, im.a>(2);
        _columnsTopCatalog.put("catalogId", new im.a("catalogId", "INTEGER", true, 1, null, 1));
        _columnsTopCatalog.put("position", new im.a("position", "INTEGER", true, 0, null, 1));
        final HashSet<im.b> _foreignKeysTopCatalog = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesTopCatalog = new HashSet<im.d>(1);
        _indicesTopCatalog.add(new im.d("index_TopCatalog_catalogId", false, Arrays.asList("catalogId"), Arrays.asList("ASC")));
        final im _infoTopCatalog = new im("TopCatalog", _columnsTopCatalog, _foreignKeysTopCatalog, _indicesTopCatalog);
        final im _existingTopCatalog = im.a(_db, "TopCatalog");
        if (! _infoTopCatalog.equals(_existingTopCatalog)) {
          return new xl.b(false, "TopCatalog(com.ralvitia.android.model.entity.TopCatalog).\n"
                  + " Expected:\n" + _infoTopCatalog + "\n"
                  + " Found:\n" + _existingTopCatalog);
        }
        final HashMap<String, im.a> _columnsReward = new HashMap<String, im.a>(3);
        _columnsReward.put("id", new im.a("id", "INTEGER", true, 1, null, 1));
        _columnsReward.put("coins", new im.a("coins", "INTEGER", true, 0, null, 1));
        // Reward.date is likewise nullable and must stay so in both a() and here.
        _columnsReward.put("date", new im.a("date", "INTEGER", false, 0, null, 1));
        final HashSet<im.b> _foreignKeysReward = new HashSet<im.b>(0);
        final HashSet<im.d> _indicesReward = new HashSet<im.d>(0);
        final im _infoReward = new im("Reward", _columnsReward, _foreignKeysReward, _indicesReward);
        final im _existingReward = im.a(_db, "Reward");
        if (! _infoReward.equals(_existingReward)) {
          return new xl.b(false, "Reward(com.ralvitia.android.model.entity.Reward).\n"
                  + " Expected:\n" + _infoReward + "\n"
                  + " Found:\n" + _existingReward);
        }
        return new xl.b(true, null);
      }
    }, "3e1ebb2ef32ac196958cb6cb1dda4213", "ca952048c252adb762634fc1b3484f9c");
    // The configuration must carry a context; a null name is passed on unchanged to the helper
    // factory.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The last argument is false, and the helper is built by the factory held in configuration.a.
    final nm.b _sqliteConfig = new nm.b(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public vl e() {
    // No shadow tables or views exist, so both maps are empty; the table list must name every
    // table from a() for change tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new vl(this, _shadowTablesMap, _viewTables, "Country","Radio","Catalog","JoinCatalogRadio","TopRadio","FavoriteRadio","LastPlayedRadio","TopCatalog","Reward");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    // Every DAO type is registered with an empty converter list, as none of the columns needs a
    // type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemIdRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LastPlayedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CatalogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReportDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RadiosDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends dm>> i() {
    // No auto-migration specs are declared, so the set is empty and h() returns no
    // auto-migrations.
    final HashSet<Class<? extends dm>> _autoMigrationSpecsSet = new HashSet<Class<? extends dm>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<em> h(
      Map<Class<? extends dm>, dm> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ItemIdRepository getRadioDao() {
    if (radioDao != null) {
      return radioDao;
    } else {
      synchronized(this) {
        if(radioDao == null) {
          radioDao = new ItemIdRepositoryImpl(this);
        }
        return radioDao;
      }
    }
  }

  @Override
  public LastPlayedDao getCatalogDao() {
    if (catalogDao != null) {
      return catalogDao;
    } else {
      synchronized(this) {
        if(catalogDao == null) {
          // The field type and the class created differ in name; the getter returns whatever class
          // is constructed here.
          catalogDao = new CountryDao(this);
        }
        return catalogDao;
      }
    }
  }

  @Override
  public CatalogDao getCountryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CatalogDaoImpl(this);
        }
        return countryDao;
      }
    }
  }

  @Override
  public PlayerDao getFavoriteRadioDao() {
    if (favoriteRadioDao != null) {
      return favoriteRadioDao;
    } else {
      synchronized(this) {
        if(favoriteRadioDao == null) {
          favoriteRadioDao = new PlayerDaoImpl(this);
        }
        return favoriteRadioDao;
      }
    }
  }

  @Override
  public HistoryDao getLastPlayedRadioDao() {
    if (lastPlayedRadioDao != null) {
      return lastPlayedRadioDao;
    } else {
      synchronized(this) {
        if(lastPlayedRadioDao == null) {
          lastPlayedRadioDao = new HistoryDaoImpl(this);
        }
        return lastPlayedRadioDao;
      }
    }
  }

  @Override
  public ReportDao getTopRadioDao() {
    if (topRadioDao != null) {
      return topRadioDao;
    } else {
      synchronized(this) {
        if(topRadioDao == null) {
          // The constructed class is named differently from both the getter and the field type;
          // the declared return type is ReportDao.
          topRadioDao = new LastPlayedRadioDao(this);
        }
        return topRadioDao;
      }
    }
  }

  @Override
  public CountryDao2 getTopCatalogDao() {
    if (topCatalogDao != null) {
      return topCatalogDao;
    } else {
      synchronized(this) {
        if(topCatalogDao == null) {
          topCatalogDao = new TopRadioDao(this);
        }
        return topCatalogDao;
      }
    }
  }

  @Override
  public ConfigDao getRewardDao() {
    if (rewardDao != null) {
      return rewardDao;
    } else {
      synchronized(this) {
        if(rewardDao == null) {
          rewardDao = new ConfigDaoImpl(this);
        }
        return rewardDao;
      }
    }
  }

  @Override
  public RadiosDao getJoinCatalogRadioDao() {
    if (joinCatalogRadioDao != null) {
      return joinCatalogRadioDao;
    } else {
      synchronized(this) {
        if(joinCatalogRadioDao == null) {
          joinCatalogRadioDao = new RadiosDaoImpl(this);
        }
        return joinCatalogRadioDao;
      }
    }
  }
}
