/*
 * Holds the fields of one message, each mapped through @ColumnInfo to a named Room column.
 */
package com.global.imac.global360.data.database.dbmodels.communication;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields.
 */
@Data
public class MessagesFTS {

    @ColumnInfo(name = "hora")
    @NonNull
    private String hora;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "idMessage")
    private String idMessage;

    @ColumnInfo(name = "message")
    private String message;

    @ColumnInfo(name = "fecha")
    @NonNull
    private String fecha;

    @ColumnInfo(name = "idGroup")
    @NonNull
    private String idGroup;

}
