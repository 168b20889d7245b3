package com.valvitix.sdk.resume.result.viewModel;

import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.commons.model.resume.ValidationDataResponse;

/**
 * The result screen: the server's validation, or what the device stored while it is pending.
 */
public interface ResultView {

    void onProcessLoaded(ValidationDataResponse validationData);

    void onProcessLoaded(ResumeResult result);

    void onProcessLoadFail(String code, String message);
}
