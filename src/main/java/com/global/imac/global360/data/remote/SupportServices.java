/*
 * Retrofit GET that puts id360, the start date and the end date, in that order, into three path
 * segments and parses a list of RemoteSupportModelResponse. Path values are percent-encoded by
 * default, so a slash inside a date becomes %2F instead of a new segment.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.supportremote.RemoteSupportModelResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SupportServices {
    @GET("solicitudes/{id360}/{fechaInicio}/{fechaFin}")
    Single<List<RemoteSupportModelResponse>> getRequestsRemoteSupport(@Path("id360") String id360, @Path("fechaInicio") String dateStart,
                                                                     @Path("fechaFin") String dateEnd);
}
