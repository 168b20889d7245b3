/*
 * Saves the documents the identity model holds as captured under the configured process id. It
 * copies the values of the capture map into a list and passes them to the repository. The save and
 * its outcome are the Completable the repository returns.
 */
package com.valvitix.sdk.identity.usecase;

import android.content.Context;

import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.db.IdentityRepository;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.identity.contract.CaptureContract;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

/**
 * Stores the documents captured in the identity module as the process's identity result.
 */
public class SaveIdentityDataUseCase implements CaptureContract.SaveIdentityDataUseCase {

    private final Context context;
    private final IdentityConfig identityConfig;
    private final IdentityModel identityModel;
    private final IdentityRepository identityRepository;

    public SaveIdentityDataUseCase(Context context, IdentityConfig identityConfig, IdentityModel identityModel, IdentityRepository identityRepository) {
        this.context = context;
        this.identityConfig = identityConfig;
        this.identityModel = identityModel;
        this.identityRepository = identityRepository;
    }

    @Override
    public Completable saveIdentityData() {
        // The list is taken when this method is called, so documents captured later are not in it.
        // Its order is the order in which the capture map returns its values.
        List<IdentityDocument> documents = new ArrayList<>(identityModel.getDocumentsCapture().values());
        return identityRepository.saveIdentityData(identityConfig.getProcessId(), documents);
    }
}
