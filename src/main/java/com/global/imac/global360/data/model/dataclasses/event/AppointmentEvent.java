package com.global.imac.global360.data.model.dataclasses.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Posted on the EventBus when an appointment push arrives; type is the push type (401-403).
 */
@Getter
@AllArgsConstructor
public class AppointmentEvent {
    private final int type;
}
