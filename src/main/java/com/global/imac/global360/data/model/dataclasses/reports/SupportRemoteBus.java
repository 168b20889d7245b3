package com.global.imac.global360.data.model.dataclasses.reports;

import lombok.Builder;
import lombok.Getter;

/**
 * Posted on the EventBus when a remote support request changed state.
 */
@Getter
@Builder
public class SupportRemoteBus {
    private final String message;
    private final String idRoom;
}
