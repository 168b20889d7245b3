package com.valvitix.sdk.commons.model.resume;

import com.valvitix.sdk.commons.io.model.BaseResponse;

/**
 * The manager API's answer with the validation of a finished process.
 */
public class ValidationResponse extends BaseResponse {

    private ValidationDataResponse data;

    public ValidationDataResponse getData() {
        return data;
    }
}
