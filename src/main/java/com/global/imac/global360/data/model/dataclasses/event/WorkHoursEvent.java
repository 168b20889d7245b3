package com.global.imac.global360.data.model.dataclasses.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Posted on the EventBus when the working day starts or ends.
 */
@Getter
@AllArgsConstructor
public class WorkHoursEvent {
    private final boolean startWorkHours;
}
