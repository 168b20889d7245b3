package com.global.imac.global360.data.model.dataclasses;

import com.global.imac.global360.data.model.dataclasses.interfaces.BackPressListener;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What the toolbar's back button does on the current screen: whether it is blocked, and who is told
 * of the press.
 */
@Getter
@AllArgsConstructor
public class BackPressModel {
    private boolean blockBack;
    private BackPressListener backPressListener;
}
