/*
 * Loads the downloaded version when asked and hands it to the screen through one of two one-shot
 * events: the version when the use case succeeds, or its error message otherwise. The use case's
 * Single is added to the view model's composite disposable, and onCleared disposes that composite,
 * so the subscription ends with the view model.
 */
package com.global.imac.global360.ui.viewmodels.app;

import androidx.lifecycle.ViewModel;

import com.global.imac.global360.domain.model.download.VersionDownloadModel;
import com.global.imac.global360.domain.usecase.download.GetVersionDownloadedUseCase;
import com.global.imac.global360.util.DisposableUtils;
import com.global.imac.global360.util.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lombok.Getter;

/**
 * The update download screen: the downloaded APK of the newest version, or why there is none.
 */
@Getter
public class UpdateDownloadViewModel extends ViewModel {

    private final SingleLiveEvent<VersionDownloadModel> versionDownloaded = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> message = new SingleLiveEvent<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final GetVersionDownloadedUseCase getVersionDownloadedUseCase;

    public UpdateDownloadViewModel(GetVersionDownloadedUseCase getVersionDownloadedUseCase) {
        this.getVersionDownloadedUseCase = getVersionDownloadedUseCase;
    }

    public void loadVersionDownloaded() {
        // Nothing is loaded until the screen calls this, and each call subscribes again and adds
        // another disposable to the composite.
        DisposableUtils.addDisposableSingleInMainThreadGeneric(compositeDisposable, getVersionDownloadedUseCase.run(),
                (status, messageError, version) -> {
                    // The status flag decides which event fires, and only one of the two is set
                    // per result, so observers of versionDownloaded never receive a failed value.
                    if (status) versionDownloaded.setValue(version);
                    else message.setValue(messageError);
                });
    }

    @Override
    protected void onCleared() {
        // After dispose the composite also disposes anything added later, which fits because the
        // view model is finished at this point.
        compositeDisposable.dispose();
    }
}
