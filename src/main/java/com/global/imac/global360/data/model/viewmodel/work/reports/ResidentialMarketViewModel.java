package com.global.imac.global360.data.model.viewmodel.work.reports;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.work.reports.ResidentialMarketFormRequest;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevAntonio;
import com.global.imac.global360.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * State of the residential market form: the user's id360, where the visit is (once found) and the
 * photo evidence uploaded.
 */
@Getter
@Setter
public class ResidentialMarketViewModel extends BaseViewModel {

    private Empresa360RepositoryDevAntonio devAntonioRepository;
    private Empresa360Repository companyRepository;
    private String id360;
    /** Whether the visit's place has been found. */
    private boolean initMap;
    private String address;
    private final MutableLiveData<String> latitude = new MutableLiveData<>();
    private final MutableLiveData<String> longitude = new MutableLiveData<>();
    /** The address as the form shows it ("-" when none was found). */
    private final MutableLiveData<String> addressGps = new MutableLiveData<>();
    private final List<ResidentialMarketFormRequest.Evidence> evidenceRequestList = new ArrayList<>();

    public ResidentialMarketViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }
}
