/*
 * Forwards an id360 and a start and an end date to SupportServices and returns the list Single
 * unchanged. The dates are plain Strings that nothing here parses or checks, so their format must
 * be the one the endpoint expects.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.supportremote.RemoteSupportModelResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public class SupportRepository {
    private final SupportServices supportServices;

    public SupportRepository(SupportServices supportServices) {
        this.supportServices = supportServices;
    }

    public Single<List<RemoteSupportModelResponse>> getRequestsRemoteSupport(String id360, String dateStart, String dateEnd) {
        return supportServices.getRequestsRemoteSupport(id360, dateStart, dateEnd);
    }
}
