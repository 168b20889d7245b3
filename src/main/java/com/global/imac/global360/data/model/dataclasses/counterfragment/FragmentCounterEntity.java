/*
 * Stores a named counter's time as separate seconds, minutes, hours and days strings, with one
 * Room row per name.
 */
package com.global.imac.global360.data.model.dataclasses.counterfragment;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Room entity of the `fragmentCounterEntity` table.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity(tableName = "fragmentCounterEntity")
public class FragmentCounterEntity {

    /**
     * Room needs a non-null primary key, so every row must have a name.
     */
    @PrimaryKey
    @NonNull
    private String nombre;

    private String segundos;

    private String minutos;

    private String horas;

    private String dias;
}
