/*
 * Holds the state that the catalog screens share and loads stores from the catalog repository.
 * Requests run on an IO thread and results arrive on the main thread. The catalog and onboarding
 * repositories are injected by setters after construction. setCatalogRepository must run before
 * getStoresService or saveProvider, because both call that repository directly. getStoresService
 * replaces or extends the stores LiveData depending on the filters' offset. saveProvider turns the
 * stored user profile into a save request and reports the outcome through a callback. Every
 * subscription goes into the base class's composite disposable.
 */
package com.global.imac.global360.data.model.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.catalog.ManagerFiltersCatalog;
import com.global.imac.global360.data.model.dataclasses.requests.catalog.SaveProviderRequest;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;
import com.global.imac.global360.data.remote.CatalogRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.ui.feature.bottomssheets.FilterLocationCatalogBottomSheet;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The stores catalog shared by the screens of one activity: its filters and pages of stores, the
 * user's position for "near me", the store selected and the user's providers.
 */
public class CatalogViewModel extends BaseViewModel {

    /**
     * The store the user picked, exposed as mutable through getStoreSelected so another screen can
     * set and read it.
     */
    private final MutableLiveData<StoreCatalogResponse> storeSelected = new MutableLiveData<>();
    /**
     * The pages of stores loaded so far; in this class only getStoresService writes it.
     */
    private final MutableLiveData<List<StoreCatalogResponse>> stores = new MutableLiveData<>();
    /**
     * Exposed as mutable so screens can both post and observe the search text.
     */
    private final MutableLiveData<String> textToSearch = new MutableLiveData<>();
    /**
     * A single filters instance kept for the whole life of the view model; callers change it
     * through getManagerFiltersCatalog.
     */
    private final ManagerFiltersCatalog managerFiltersCatalog = new ManagerFiltersCatalog();
    /**
     * Starts at the NexToMe option until a screen sets another one.
     */
    private FilterLocationCatalogBottomSheet.LOCATION locationSelected = FilterLocationCatalogBottomSheet.LOCATION.NexToMe;
    /**
     * Both coordinates stay at 0.0 until a screen sets them.
     */
    private double latitudeDefault;
    private double longitudeDefault;
    /**
     * This class has no setter for this field, so here it keeps its initial value.
     */
    private String isoStateDefault = "CMX";
    /**
     * Null until setCatalogRepository runs.
     */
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

    public ManagerFiltersCatalog getManagerFiltersCatalog() {
        return managerFiltersCatalog;
    }

    public LiveData<List<StoreCatalogResponse>> getStores() {
        return stores;
    }

    public MutableLiveData<String> getTextToSearch() {
        return textToSearch;
    }

    public FilterLocationCatalogBottomSheet.LOCATION getLocationSelected() {
        return locationSelected;
    }

    public void setLocationSelected(FilterLocationCatalogBottomSheet.LOCATION locationSelected) {
        this.locationSelected = locationSelected;
    }

    public double getLatitudeDefault() {
        return latitudeDefault;
    }

    public void setLatitudeDefault(double latitudeDefault) {
        this.latitudeDefault = latitudeDefault;
    }

    public double getLongitudeDefault() {
        return longitudeDefault;
    }

    public void setLongitudeDefault(double longitudeDefault) {
        this.longitudeDefault = longitudeDefault;
    }

    public String getIsoStateDefault() {
        return isoStateDefault;
    }

    /**
     * Requests the page of stores the filters ask for: offset "0" replaces the list, a later page
     * is added to it.
     */
    public void getStoresService(ManagerFiltersCatalog filters) {
        // Worked out before subscribing, so later changes to the filters' offset don't change how
        // this page merges. Offset "0" gives firstPage true and replaces the list; offset "20"
        // appends to it.
        boolean firstPage = "0".equals(filters.getOffset());
        getCompositeDisposable().add(catalogRepository.getStores(filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    // A new list is built each time, so the list that observers already hold is
                    // never changed in place. With 20 stores loaded and a later page of 10, the
                    // new list holds 30.
                    List<StoreCatalogResponse> list = new ArrayList<>();
                    // On a first page the old stores are dropped, and a null current value counts
                    // as empty.
                    if (!firstPage && stores.getValue() != null) {
                        list.addAll(stores.getValue());
                    }
                    list.addAll(page);
                    stores.setValue(list);
                }, Timber::e));
    }

    public MutableLiveData<StoreCatalogResponse> getStoreSelected() {
        return storeSelected;
    }

    /** Adds the store to the signed-in user's providers; the answer's message goes to onFinish. */
    public void saveProvider(StoreCatalogResponse store, OnFinishOperation.StatusMessage onFinish) {
        // Reads the stored profiles and puts the first profile's user id and the store id into the
        // request, then calls the save service. An empty profile list makes get(0) throw inside
        // map, and that error reaches the error branch.
        getCompositeDisposable().add(getUserRepository().getUserProfile()
                .map(profiles -> new SaveProviderRequest(profiles.get(0).getIdUsuario(), store.getId()))
                .flatMap(request -> catalogRepository.saveProvider(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFinish.finish(response.isSuccess(), response.getMensaje()),
                        error -> {
                            Timber.e(error);
                            // Any failure, local or remote, reports false with a fixed message
                            // instead of the exception's text.
                            onFinish.finish(false, "No se pudo guardar el proveedor");
                        }));
    }
}
