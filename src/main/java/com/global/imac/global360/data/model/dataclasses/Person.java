package com.global.imac.global360.data.model.dataclasses;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A person shown in the selectable people lists: id360, name, a second line (a group
 * participant's role) and whether it is selected.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Person {
    private String id;
    private String name;
    private String subData;
    private boolean selected;
}
