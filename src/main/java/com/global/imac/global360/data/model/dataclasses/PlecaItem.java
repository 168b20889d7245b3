package com.global.imac.global360.data.model.dataclasses;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One entry of a home pleca: its text and icon.
 */
@Data
@AllArgsConstructor
public class PlecaItem {
    private String name;
    private int icon;
}
