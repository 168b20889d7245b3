/*
 * Empty Room DAO interface that declares no queries or operations.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;

@Dao
public interface UserLocationDao {
}
