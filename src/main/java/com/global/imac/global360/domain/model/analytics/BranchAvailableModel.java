package com.global.imac.global360.domain.model.analytics;

import lombok.Data;

/**
 * A branch the user can pick.
 */
@Data
public class BranchAvailableModel {

    private int id;
    private String name;
}
