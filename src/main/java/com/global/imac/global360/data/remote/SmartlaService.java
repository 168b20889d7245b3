/*
 * Retrofit interface with one endpoint: the request is converted into the body of a POST to
 * meeting/sala, relative to the base URL, and the reply is parsed into MeetingSmartlaResponse.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.smartla.MeetingSmartlaRequest;
import com.global.imac.global360.data.model.dataclasses.responses.smartla.MeetingSmartlaResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SmartlaService {
    @POST("meeting/sala")
    Single<MeetingSmartlaResponse> getRoomMeeting(@Body MeetingSmartlaRequest request);
}
