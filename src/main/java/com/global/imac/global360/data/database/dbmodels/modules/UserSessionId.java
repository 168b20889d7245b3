package com.global.imac.global360.data.database.dbmodels.modules;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `user_session_id` table: the payment session of a user.
 */
@Data
@Entity(tableName = "user_session_id")
public class UserSessionId {

    @PrimaryKey
    @NonNull
    private String id360 = "";

    private String session;

    private String token;
}
