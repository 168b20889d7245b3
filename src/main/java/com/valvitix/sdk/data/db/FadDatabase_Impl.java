/*
 * Room's concrete database for FadDatabase: it creates the four tables on first open, sets up the
 * invalidation tracker, empties every table on request and hands out one lazily built instance of
 * each DAO. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database.
 */
package com.valvitix.sdk.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valvitix.sdk.data.db.dao.CaptureDataDao;
import com.valvitix.sdk.data.db.dao.CaptureDataDao_Impl;
import com.valvitix.sdk.data.db.dao.ConfigurationDao;
import com.valvitix.sdk.data.db.dao.ConfigurationDao_Impl;
import com.valvitix.sdk.data.db.dao.ModuleDao;
import com.valvitix.sdk.data.db.dao.ModuleDao_Impl;
import com.valvitix.sdk.data.db.dao.MultimediaDataDao;
import com.valvitix.sdk.data.db.dao.MultimediaDataDao_Impl;
import com.valvitix.sdk.data.db.dao.ResumeDao;
import com.valvitix.sdk.data.db.dao.ResumeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FadDatabase_Impl extends FadDatabase {
  // Each DAO field starts null and is filled once by its accessor below; volatile makes the filled
  // reference visible to other threads.
  private volatile ConfigurationDao _configurationDao;

  private volatile ModuleDao _moduleDao;

  private volatile MultimediaDataDao _multimediaDataDao;

  private volatile CaptureDataDao _captureDataDao;

  private volatile ResumeDao _resumeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 1, the version on FadDatabase's annotation; RoomOpenHelper calls
    // it to create, drop and check the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One row per process, keyed by processId; completed is a boolean kept as 0 or 1, and
        // endDate holds epoch milliseconds through Converters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`processId` TEXT NOT NULL, `endPoint` TEXT, `certificatePinning` TEXT, `requisitionId` TEXT, `endDate` INTEGER, `completed` INTEGER NOT NULL, PRIMARY KEY(`processId`))");
        // The composite key allows one row per module within a process, so a second row with the
        // same processId and module pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `module_data` (`processId` TEXT NOT NULL, `module` TEXT NOT NULL, `result` TEXT, `scriptText` TEXT, `sentValue` TEXT, `sendDate` INTEGER, PRIMARY KEY(`processId`, `module`))");
        // Rows get an AUTOINCREMENT id, so one process and module can hold any number of
        // multimedia rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multimedia_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `processId` TEXT, `module` TEXT, `name` TEXT, `data` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `capture_data` (`id` TEXT NOT NULL, `processId` TEXT, `data` BLOB, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash, which RoomOpenHelper compares with the hash passed to
        // its constructor each time the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f0b7e3c9a4e2f8b6a1c0d9e8f7a61')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the database destructively, and createAllTables then
        // recreates the four tables.
        db.execSQL("DROP TABLE IF EXISTS `configuration`");
        db.execSQL("DROP TABLE IF EXISTS `module_data`");
        db.execSQL("DROP TABLE IF EXISTS `multimedia_data`");
        db.execSQL("DROP TABLE IF EXISTS `capture_data`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker needs the open database to set up how it watches the four tables for
        // changes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before a migration; none of the four tables here is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1f0b7e3c9a4e2f8b6a1c0d9e8f7a61", "8a3c6e1f0b9d2a7c4e5f6a8b1c0d3e2f");
    // The file name comes from the builder's configuration, which FadDatabase sets to fad_sdk.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table, so observers of any of them are told when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "configuration","module_data","multimedia_data","capture_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, which
    // FadDatabase's builder does not.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `configuration`");
      _db.execSQL("DELETE FROM `module_data`");
      _db.execSQL("DELETE FROM `multimedia_data`");
      _db.execSQL("DELETE FROM `capture_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions into the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one; otherwise it shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModuleDao.class, ModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MultimediaDataDao.class, MultimediaDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptureDataDao.class, CaptureDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResumeDao.class, ResumeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto migrations, because the schema only has
    // version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ConfigurationDao configurationDao() {
    // Double-checked creation: the first call builds the DAO under this instance's lock, and later
    // calls return it without locking. The other four accessors follow the same pattern.
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  @Override
  public ModuleDao moduleDao() {
    if (_moduleDao != null) {
      return _moduleDao;
    } else {
      synchronized(this) {
        if(_moduleDao == null) {
          _moduleDao = new ModuleDao_Impl(this);
        }
        return _moduleDao;
      }
    }
  }

  @Override
  public MultimediaDataDao multimediaDataDao() {
    if (_multimediaDataDao != null) {
      return _multimediaDataDao;
    } else {
      synchronized(this) {
        if(_multimediaDataDao == null) {
          _multimediaDataDao = new MultimediaDataDao_Impl(this);
        }
        return _multimediaDataDao;
      }
    }
  }

  @Override
  public CaptureDataDao captureDataDao() {
    if (_captureDataDao != null) {
      return _captureDataDao;
    } else {
      synchronized(this) {
        if(_captureDataDao == null) {
          _captureDataDao = new CaptureDataDao_Impl(this);
        }
        return _captureDataDao;
      }
    }
  }

  @Override
  public ResumeDao resumeDao() {
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      synchronized(this) {
        if(_resumeDao == null) {
          _resumeDao = new ResumeDao_Impl(this);
        }
        return _resumeDao;
      }
    }
  }
}
