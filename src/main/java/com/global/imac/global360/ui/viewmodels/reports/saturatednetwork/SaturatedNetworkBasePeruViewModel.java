package com.global.imac.global360.ui.viewmodels.reports.saturatednetwork;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.SaturatedNetworkUseCaseFacade;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.SingleLiveEvent;

import java.util.function.Consumer;

/**
 * Base of the saturated-network screens: the use cases, the request being worked on, and the
 * message of the last failed call.
 */
public abstract class SaturatedNetworkBasePeruViewModel extends BaseViewModel {

    protected final SaturatedNetworkUseCaseFacade saturatedNetworkUseCaseFacade;
    protected final SaturatedNetworkModel saturatedNetworkModel;
    private final SingleLiveEvent<String> messageError = new SingleLiveEvent<>();

    public SaturatedNetworkBasePeruViewModel(SaturatedNetworkUseCaseFacade saturatedNetworkUseCaseFacade,
                                             SaturatedNetworkModel saturatedNetworkModel,
                                             Usuario360Repository usuario360Repository) {
        super(usuario360Repository);
        this.saturatedNetworkUseCaseFacade = saturatedNetworkUseCaseFacade;
        this.saturatedNetworkModel = saturatedNetworkModel;
    }

    public SaturatedNetworkModel getSaturatedNetworkModel() {
        return saturatedNetworkModel;
    }

    public SingleLiveEvent<String> getMessageError() {
        return messageError;
    }

    /** success runs only when the call went well; otherwise its message is shown. */
    protected void listenerResponse(boolean status, String message, OnFinishOperation success) {
        if (status) {
            success.finish();
        } else {
            messageError.setValue(message);
        }
    }

    /** onData gets the answer only when the call went well; otherwise its message is shown. */
    protected <T> void listenerResponse(boolean status, String message, T data, Consumer<T> onData) {
        if (status) {
            onData.accept(data);
        } else {
            messageError.setValue(message);
        }
    }
}
