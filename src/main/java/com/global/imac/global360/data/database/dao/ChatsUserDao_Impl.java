/*
 * Implements the empty ChatsUserDao and only holds the database it was created with. It needs no
 * type converters, so getRequiredConverters returns an empty list.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatsUserDao_Impl implements ChatsUserDao {
  private final RoomDatabase __db;

  public ChatsUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
