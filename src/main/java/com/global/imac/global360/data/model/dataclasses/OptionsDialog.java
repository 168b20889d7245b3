package com.global.imac.global360.data.model.dataclasses;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One entry of the options dialog: the id the caller switches on and the text shown.
 */
@Data
@AllArgsConstructor
public class OptionsDialog {
    private String id;
    private String name;
}
