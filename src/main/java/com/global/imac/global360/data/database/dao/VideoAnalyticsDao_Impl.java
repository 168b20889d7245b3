/*
 * Implements VideoAnalyticsDao with one read: a pooled SELECT over video_analytics runs when the
 * returned Single is subscribed, and the id, id360 and activo of each row are copied into a new
 * VideoAnalytics.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.global.imac.global360.data.database.dbmodels.modules.VideoAnalytics;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoAnalyticsDao_Impl implements VideoAnalyticsDao {
  private final RoomDatabase __db;

  public VideoAnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<List<VideoAnalytics>> getVideoAnalytics() {
    final String _sql = "SELECT * FROM video_analytics";
    // No bind arguments; the pooled query is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs inside call, so it runs once per subscription and never at construction time.
    return RxRoom.createSingle(new Callable<List<VideoAnalytics>>() {
      @Override
      public List<VideoAnalytics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once; a missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // Capacity equals the row count, and an empty table emits an empty list.
          final List<VideoAnalytics> _result = new ArrayList<VideoAnalytics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoAnalytics _item;
            _item = new VideoAnalytics();
            final int _tmpId;
            // id is read as a primitive int with no null check, unlike the text columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpId360;
            // A NULL id360 stays null on the item instead of becoming a string.
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
