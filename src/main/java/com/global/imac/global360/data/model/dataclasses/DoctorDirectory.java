package com.global.imac.global360.data.model.dataclasses;

import lombok.Data;

/**
 * A doctor of the experts' directory.
 */
@Data
public class DoctorDirectory {
    private String id;
    private String name;
}
