/*
 * Room FTS4 table of contact fields (id, image, names, position, area) that full-text match
 * queries can search.
 */
package com.global.imac.global360.data.database.dbmodels.communication;

import androidx.room.Entity;
import androidx.room.Fts4;

import lombok.Data;

@Data
@Fts4
@Entity(tableName = "contactsFTS")
public class ContactsFTS {

    private String id360;
    private String img;
    private String nombre;
    private String apellido_paterno;
    private String apellido_materno;
    private String puesto;
    private String area;
}
