package com.global.imac.global360.data.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.catalog.SaveProviderRequest;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;
import com.global.imac.global360.data.remote.CatalogRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.ui.base.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The stores catalog shared by the screens of one activity: the store selected and the user's
 * providers.
 */
public class CatalogViewModel extends BaseViewModel {

    private final MutableLiveData<StoreCatalogResponse> storeSelected = new MutableLiveData<>();
    private CatalogRepository catalogRepository;

    public CatalogViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    public void setCatalogRepository(CatalogRepository catalogRepository) {
        this.catalogRepository = catalogRepository;
    }

    public void setOnBoarding360Repository(OnBoarding360Repository onBoarding360Repository) {
        setOnBoarding360RepositoryBase(onBoarding360Repository);
    }

    public MutableLiveData<StoreCatalogResponse> getStoreSelected() {
        return storeSelected;
    }

    /** Adds the store to the signed-in user's providers; the answer's message goes to onFinish. */
    public void saveProvider(StoreCatalogResponse store, OnFinishOperation.StatusMessage onFinish) {
        getCompositeDisposable().add(getUserRepository().getUserProfile()
                .map(profiles -> new SaveProviderRequest(profiles.get(0).getIdUsuario(), store.getId()))
                .flatMap(request -> catalogRepository.saveProvider(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFinish.finish(response.isSuccess(), response.getMensaje()),
                        error -> {
                            Timber.e(error);
                            onFinish.finish(false, "No se pudo guardar el proveedor");
                        }));
    }
}
