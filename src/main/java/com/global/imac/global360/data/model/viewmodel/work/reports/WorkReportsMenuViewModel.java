package com.global.imac.global360.data.model.viewmodel.work.reports;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket.MaterialMarketResponse;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.DisposableUtils;

import java.util.List;

import lombok.Setter;

/**
 * State of the work reports menu shared by its screens (scoped to the activity): the residential
 * market materials and the answer to the last report sent.
 */
public class WorkReportsMenuViewModel extends BaseViewModel {

    @Setter
    private Empresa360Repository companyRepository;
    public final MutableLiveData<GenericPlataforma360Response> genericPlataforma360ResponseMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MaterialMarketResponse>> materialesMarket = new MutableLiveData<>();
    public final MutableLiveData<String> materialMarketError = new MutableLiveData<>();

    public WorkReportsMenuViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    /** Loads the materials a merchandiser can report. */
    public void getMaterialMarket() {
        DisposableUtils.addDisposableSingleForAServiceWeb(getCompositeDisposable(), companyRepository.getMaterialMarket(),
                (status, message, data) -> {
                    if (status) {
                        materialesMarket.setValue(data);
                    } else {
                        materialMarketError.setValue(message);
                    }
                });
    }

    /** Sends a merchandiser's residential market report; the answer (or the failure) lands in genericPlataforma360ResponseMutableLiveData. */
    public void postResidentialMarketMercandistas(MercadistaBodyRequest body) {
        DisposableUtils.addDisposableSingleForAServiceWeb(getCompositeDisposable(), companyRepository.postResidentialMarketMercandistas(body),
                (status, message, data) -> {
                    if (status) {
                        genericPlataforma360ResponseMutableLiveData.setValue(data);
                    } else {
                        GenericPlataforma360Response failure = new GenericPlataforma360Response();
                        failure.setMensaje(message);
                        genericPlataforma360ResponseMutableLiveData.setValue(failure);
                    }
                });
    }
}
