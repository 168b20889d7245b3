package com.global.imac.global360.data.model.dataclasses;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A round option button of a list (id handled by the screen, text shown under it).
 */
@Data
@AllArgsConstructor
public class OptionCircle {
    private String id;
    private String name;
}
