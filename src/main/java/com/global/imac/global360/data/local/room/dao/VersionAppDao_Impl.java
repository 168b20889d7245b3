/*
 * Implements `VersionAppDao` over the `version_download` table. `insert` writes all six columns
 * through one reusable INSERT OR REPLACE adapter inside a transaction. `getByVersionApk` wraps a
 * one-row read in an RxJava `Single` that errors when nothing matches. `getPathFileByVersionApk`
 * reads a single column synchronously and returns null when nothing matches. Both reads sort by id
 * descending with LIMIT 1, so for a version stored at ids 3 and 7 they read row 7.
 */
package com.global.imac.global360.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionAppDao_Impl implements VersionAppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VersionDownloadEntity> __insertionAdapterOfVersionDownloadEntity;

  public VersionAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersionDownloadEntity = new EntityInsertionAdapter<VersionDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1–6 follow the column list, and `bind` must fill them in that order. A
        // conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `version_download` (`id`,`url`,`date_download`,`version_apk_downloaded`,`path_file`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionDownloadEntity value) {
        // A null id is bound as NULL; the other five fields are bound as text or NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getDateDownload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateDownload());
        }
        if (value.getVersionApkDownloaded() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersionApkDownloaded());
        }
        if (value.getPathFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPathFile());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
  }

  @Override
  public long insert(final VersionDownloadEntity versionDownloadEntity) {
    // Throws if called from a suspending transaction, before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the written row; the repository casts it to int for the entity.
      long _result = __insertionAdapterOfVersionDownloadEntity.insertAndReturnId(versionDownloadEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without `setTransactionSuccessful` reached, ending the transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public Single<VersionDownloadEntity> getByVersionApk(final String versionApk) {
    // A null version binds NULL, which `=` never matches, so the Single then fails with
    // `EmptyResultSetException`.
    final String _sql = "SELECT * FROM version_download WHERE version_apk_downloaded = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (versionApk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionApk);
    }
    // The callable runs when the Single is subscribed, on whatever thread the subscriber chose.
    return RxRoom.createSingle(new Callable<VersionDownloadEntity>() {
      @Override
      public VersionDownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDateDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "date_download");
          final int _cursorIndexOfVersionApkDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "version_apk_downloaded");
          final int _cursorIndexOfPathFile = CursorUtil.getColumnIndexOrThrow(_cursor, "path_file");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final VersionDownloadEntity _result;
          // False when no row matched, which leaves `_result` null.
          if(_cursor.moveToFirst()) {
            _result = new VersionDownloadEntity();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpDateDownload;
            if (_cursor.isNull(_cursorIndexOfDateDownload)) {
              _tmpDateDownload = null;
            } else {
              _tmpDateDownload = _cursor.getString(_cursorIndexOfDateDownload);
            }
            _result.setDateDownload(_tmpDateDownload);
            final String _tmpVersionApkDownloaded;
            if (_cursor.isNull(_cursorIndexOfVersionApkDownloaded)) {
              _tmpVersionApkDownloaded = null;
            } else {
              _tmpVersionApkDownloaded = _cursor.getString(_cursorIndexOfVersionApkDownloaded);
            }
            _result.setVersionApkDownloaded(_tmpVersionApkDownloaded);
            final String _tmpPathFile;
            if (_cursor.isNull(_cursorIndexOfPathFile)) {
              _tmpPathFile = null;
            } else {
              _tmpPathFile = _cursor.getString(_cursorIndexOfPathFile);
            }
            _result.setPathFile(_tmpPathFile);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error the caller must handle.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must stay bound for later subscriptions, so it is returned to the pool only
      // on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getPathFileByVersionApk(final String versionApk) {
    final String _sql = "SELECT path_file FROM version_download WHERE version_apk_downloaded = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (versionApk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionApk);
    }
    // Throws when called from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is `path_file`, the only selected column. The result is null both when no row
        // matched and when the stored path is NULL, so callers cannot tell these apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool after the cursor closes, even if reading threw.
      _statement.release();
    }
  }

  // No type converters are needed for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
