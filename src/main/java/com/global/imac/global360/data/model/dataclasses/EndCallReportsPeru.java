package com.global.imac.global360.data.model.dataclasses;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Posted on the EventBus when a reports call ended: the call record id and the message to show.
 */
@Getter
@AllArgsConstructor
public class EndCallReportsPeru {
    private final String idRegistroLlamada;
    private final String message;
}
