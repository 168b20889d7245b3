package com.valvitix.sdk.identity.ui.confirmation.presenter;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Messages;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.ModuleData;
import com.valvitix.sdk.identity.ui.confirmation.contract.ConfirmationContract;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the captured documents as the identity result of the process.
 */
public class ConfirmationPresenter extends BasePresenter implements ConfirmationContract.Presenter {

    private final ConfirmationContract.View view;
    private final FadModule fadModule;

    public ConfirmationPresenter(ConfirmationContract.View view, FadModule fadModule) {
        this.view = view;
        this.fadModule = fadModule;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void save() {
        view.showLoader(true);
        List<IdentityDocument> documents = new ArrayList<>(fadModule.getIdentityModel().getDocumentsCapture().values());
        ModuleData result = new ModuleData();
        result.setProcessId(fadModule.getConfig().getProcessId());
        result.setModule(Module.IDENTITY.name());
        result.setResult(new Gson().toJson(documents));
        Completable.fromAction(() -> FadDatabase.getInstance(fadModule.getContext()).moduleDao().insert(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    view.showLoader(false);
                    view.onSaveComplete();
                }, error -> {
                    view.showLoader(false);
                    view.onSaveError(Messages.getError(error));
                });
    }
}
