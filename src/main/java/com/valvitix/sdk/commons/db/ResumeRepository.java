/*
 * Reactive data access for the resume screens: deletions and the update complete without a value,
 * stored results emit once as a Single, and the validation queries emit through an Observable and
 * take a Context.
 */
package com.valvitix.sdk.commons.db;

import android.content.Context;

import com.valvitix.sdk.commons.model.resume.ResumeResult;

import java.util.Date;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Data of a process for the resume screens: what the device stored and what the server validated.
 */
public interface ResumeRepository {

    Completable deleteProcessData(String processId);

    Completable deleteTemporaryFiles(String processId, String tempFolder);

    Observable<Boolean> getFaceIdComparison(String idProcess, Context context);

    Single<ResumeResult> getProcessData(String idProcess);

    Single<ResumeResult> getResumeResult(String processId);

    Observable<String> getValidationData(String idProcess, Context context);

    Observable<String> getValidationDetail(String idProcess, Context context);

    /**
     * Records, for the module named by the string, the value that was sent and when it was sent.
     */
    Completable updateResumeResult(String processId, String module, String sentValue, Date sendDate);
}
