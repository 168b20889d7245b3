/*
 * Saves the captured documents through SaveIdentityDataUseCase. The save runs on the io scheduler,
 * and the loader and result reach the view on the main thread. If the screen stops while a save is
 * running, onStop cancels it and sets a flag. The next onStart sees the flag and starts the save
 * again, so a save cut off by a stop is retried rather than lost.
 */
package com.valvitix.sdk.identity.ui.confirmation.presenter;

import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Messages;
import com.valvitix.sdk.identity.ui.confirmation.contract.ConfirmationContract;
import com.valvitix.sdk.identity.usecase.SaveIdentityDataUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the captured documents as the identity result of the process.
 */
public class ConfirmationPresenter extends BasePresenter implements ConfirmationContract.Presenter {

    private final ConfirmationContract.View view;
    private final FadModule fadModule;
    private Disposable saveDisposable;
    /**
     * Set only when onStop disposes a save that had not finished. Cleared by the next onStart.
     */
    private boolean saveInterrupted;

    public ConfirmationPresenter(ConfirmationContract.View view, FadModule fadModule) {
        this.view = view;
        this.fadModule = fadModule;
    }

    @Override
    public void onStart() {
        if (saveInterrupted) {
            // Cleared before save() is called again, so a second onStart without a new stop does
            // not start another save.
            saveInterrupted = false;
            save();
        }
    }

    @Override
    public void onStop() {
        // A save that already completed or failed is no longer running, so there is nothing to
        // retry. Only a save in flight is disposed and marked.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            saveInterrupted = true;
        }
    }

    @Override
    public void save() {
        view.showLoader(true);
        // A new use case is built on each call, so a retried save reads the module's identity
        // model as it is at that moment.
        saveDisposable = new SaveIdentityDataUseCase(fadModule.getContext(), fadModule.getIdentityConfig(), fadModule.getIdentityModel(), fadModule.getIdentityRepository())
                .saveIdentityData()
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
