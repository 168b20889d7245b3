package com.global.imac.global360.data.model.dataclasses.responses;

/**
 * Working hours of a doctor, as the profile service nests them.
 */
public class WorkHoursResponse {
}
