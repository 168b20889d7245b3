package com.valvitix.sdk.commons.db;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The video agreement of a process: the script read and the recordings.
 */
public interface VideoAgreementRepository {

    Single<String> findScriptText(String processId);

    Completable saveVideoAgreementFiles(String processId, String[] files);
}
