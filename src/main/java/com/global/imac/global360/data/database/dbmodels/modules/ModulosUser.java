/*
 * Maps one row of modulos_user, keyed by moduleName, which must be non-null; Lombok adds the
 * accessors plus the empty and all-fields constructors Room can build rows with.
 */
package com.global.imac.global360.data.database.dbmodels.modules;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Room entity of the `modulos_user` table.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity(tableName = "modulos_user")
public class ModulosUser {

    @PrimaryKey
    @NonNull
    private String moduleName;

    @ColumnInfo(name = "id_modulo")
    private String idModulo;
}
