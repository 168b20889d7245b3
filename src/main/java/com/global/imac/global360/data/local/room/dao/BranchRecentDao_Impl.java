/*
 * Implements the empty DAO by keeping the RoomDatabase passed in; no method reads it.
 */
package com.global.imac.global360.data.local.room.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchRecentDao_Impl implements BranchRecentDao {
  private final RoomDatabase __db;

  public BranchRecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
