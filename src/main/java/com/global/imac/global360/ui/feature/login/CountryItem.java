package com.global.imac.global360.ui.feature.login;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A country of the phone prefix picker: its name, dialing code and flag.
 */
@Data
@AllArgsConstructor
public class CountryItem {
    private String name;
    private String code;
    private int flag;
}
