/*
 * Passes the meeting request straight to SmartlaService and returns its Single, so the POST is
 * sent only on subscription and any HTTP or parsing error arrives through onError.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.smartla.MeetingSmartlaRequest;
import com.global.imac.global360.data.model.dataclasses.responses.smartla.MeetingSmartlaResponse;

import io.reactivex.rxjava3.core.Single;

public class SmartlaRepository {
    private final SmartlaService smartlaService;

    public SmartlaRepository(SmartlaService smartlaService) {
        this.smartlaService = smartlaService;
    }

    public Single<MeetingSmartlaResponse> getRoomMeeting(MeetingSmartlaRequest request) {
        return smartlaService.getRoomMeeting(request);
    }
}
