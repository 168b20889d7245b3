/*
 * Declares one deferred bulk insert into contacts_user. It replaces conflicting rows and emits the
 * new row ids in the order of the given list.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface ContactsUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> inserts(List<ContactsUser> contacts);
}
