package com.valvitix.sdk.identity.ui.updateLicenses.presenter;

import android.content.Context;
import android.util.Log;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.manager.usecase.SaveValidationUseCaseImpl;
import com.valvitix.sdk.identity.ui.updateLicenses.IDLicencesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the manager API of the process's Configuration for the app's licences of a capture
 * provider. Whatever the server refuses, or a process without a Configuration, reaches the view
 * as an error.
 */
public class IDLicensesPresenterImpl implements IDLicensesPresenter {

    private static final String TAG = IDLicensesPresenterImpl.class.getSimpleName();

    private final FadModule module;
    private final IDLicencesView view;

    public IDLicensesPresenterImpl(FadModule module, IDLicencesView view) {
        this.module = module;
        this.view = view;
    }

    @Override
    public void getLicenses(String packageName, String provider) {
        Context context = module.getContext();
        String processId = module.getIdentityConfig().getProcessId();
        SaveValidationUseCaseImpl.managerApi(context, FadDatabase.getInstance(context), processId)
                .flatMap(api -> api.getLicenses(provider, packageName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onLicencesUpdate, error -> {
                    Log.d(TAG, "Licences refused, cause: ", error);
                    view.onLicencesError(String.valueOf(error.getMessage()));
                });
    }
}
