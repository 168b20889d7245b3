package com.global.imac.global360.data.model.dataclasses.requests.smartla;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Asks the meeting service for a room for the user.
 */
@Data
@AllArgsConstructor
public class MeetingSmartlaRequest {
    private String id360;
}
