/*
 * Implements MultimediaDataDao with one insertion adapter that binds a MultimediaData to an INSERT
 * OR ABORT, and runs each insert in its own transaction.
 */
package com.valvitix.sdk.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvitix.sdk.data.db.entity.MultimediaData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MultimediaDataDao_Impl implements MultimediaDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MultimediaData> __insertionAdapterOfMultimediaData;

  public MultimediaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultimediaData = new EntityInsertionAdapter<MultimediaData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; e.g. a fresh
        // entity with id 0 gets the next id, while a nonzero id is used as given and aborts if it
        // already exists.
        return "INSERT OR ABORT INTO `multimedia_data` (`id`,`processId`,`module`,`name`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultimediaData value) {
        stmt.bindLong(1, value.getId());
        if (value.getProcessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProcessId());
        }
        if (value.getModule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModule());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // A null byte array is stored as SQL NULL, as are the other null columns; only id is
        // always bound as a number.
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getData());
        }
      }
    };
  }

  @Override
  public void insert(final MultimediaData multimediaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so the finally block rolls it back.
      __insertionAdapterOfMultimediaData.insert(multimediaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
