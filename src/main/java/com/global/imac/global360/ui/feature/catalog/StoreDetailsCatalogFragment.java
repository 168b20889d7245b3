/*
 * Shows details for the store selected in the activity-scoped CatalogViewModel: a map marker at
 * its coordinates and a horizontal row of option circles. The view model belongs to the activity,
 * so the selection is shared with anything else that gets CatalogViewModel from that activity. The
 * map comes from the ChoiceMapUtils singleton: initView adds it and registers this fragment as
 * listener, and onMapReady then places the marker. The map's disposable is added to the view
 * model's CompositeDisposable. The store observer refreshes the option row, and click dispatches
 * on the option id to dialer, mail, maps or a save request.
 */
package com.global.imac.global360.ui.feature.catalog;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.global.imac.global360.common.ChoiceMapUtils;
import com.global.imac.global360.data.model.dataclasses.OptionCircle;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnClickItem;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;
import com.global.imac.global360.data.model.viewmodel.CatalogViewModel;
import com.global.imac.global360.databinding.FragmentStoreDetailsCatalogBinding;
import com.global.imac.global360.ui.adapter.OptionsStoreAdapter;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.IntentManager;

import timber.log.Timber;

public class StoreDetailsCatalogFragment extends BaseFragment implements OnClickItem<OptionCircle>, ChoiceMapUtils.ChoiceMapListener {

    /**
     * Created once in the constructor, so it outlives view recreation; initRecyclerContactsStore
     * attaches it to each new RecyclerView.
     */
    private final OptionsStoreAdapter optionsStoreAdapter;
    private FragmentStoreDetailsCatalogBinding binding;
    private CatalogViewModel catalogViewModel;

    public StoreDetailsCatalogFragment() {
        optionsStoreAdapter = new OptionsStoreAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreDetailsCatalogBinding.inflate(getLayoutInflater());
        // Activity scope with the base fragment's factory means the same CatalogViewModel instance
        // the activity already holds is returned.
        catalogViewModel = new ViewModelProvider(requireActivity(), getVmFactory()).get(CatalogViewModel.class);

        binding.setCatalogViewModel(catalogViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The singleton keeps this fragment as its listener, so its map-ready callback lands in
        // onMapReady below.
        ChoiceMapUtils.getInstance().addMapFragment(getChildFragmentManager());
        ChoiceMapUtils.getInstance().setChoiceMapListener(this);
        catalogViewModel.getCompositeDisposable().add(ChoiceMapUtils.getInstance().getMapDisposable());
        initRecyclerContactsStore();

    }

    @Override
    public void initVm() {

        // Null selections are skipped, so the option row keeps its last items until a non-null
        // store arrives.
        catalogViewModel.getStoreSelected().observe(getViewLifecycleOwner(), store -> {
            if (store == null) {
                return;
            }
            setDataStoreToView();
        });

    }

    /**
     * A NullPointerException covers three cases: no selected store, a null latitude, or a null
     * longitude (unboxing a null Double). In each case it is logged and no marker is added.
     */
    private void setMap() {
        try {
            Location location = new Location("store");
            location.setLatitude(catalogViewModel.getStoreSelected().getValue().getLatitude());
            location.setLongitude(catalogViewModel.getStoreSelected().getValue().getLongitude());
            ChoiceMapUtils.getInstance().addMarker(location);
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    @Override
    public void onMapReady() {
        setMap();
    }

    public void setDataStoreToView() {
        // No null check here: the only shown caller is the observer, which has already rejected a
        // null store.
        optionsStoreAdapter.updateItems(catalogViewModel.getStoreSelected().getValue().getOptionsStoreCircleForViewDetails());
    }

    public void initRecyclerContactsStore() {
        binding.rvContactsStore.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvContactsStore.setAdapter(optionsStoreAdapter);
    }

    @Override
    public void click(OptionCircle data) {

        // Read at click time so the action uses the current selection; a null store makes every
        // click do nothing.
        StoreCatalogResponse storeResponse = catalogViewModel.getStoreSelected().getValue();
        if (storeResponse == null) {
            return;
        }
        // Unknown ids fall through with no action. For example, "phone" on a store without a
        // number shows the alert instead of opening the dialer.
        switch (data.getId()) {
            case "phone": {
                if (!storeResponse.containsPhoneNumber()) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Proveedores", "No tiene numero de telefono vinculado", "Entendido");
                    break;
                }
                IntentManager.startPhoneDialer(requireContext(), storeResponse.getName(), storeResponse.getPhone());
                break;
            }
            case "email": {
                if (!storeResponse.containsEmail()) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Proveedores", "No tiene correo vinculado", "Entendido");
                    break;
                }
                IntentManager.startMailApp(requireContext(), storeResponse.getEmail());
                break;
            }
            case "location": {
                // A store missing either coordinate makes the location option do nothing;
                // otherwise the Double values are narrowed to float for IntentManager.
                if (storeResponse.getLatitude() == null || storeResponse.getLongitude() == null) {
                    break;
                }
                IntentManager.iniciarMaps(
                        requireContext(),
                        storeResponse.getName(),
                        storeResponse.getLatitude().floatValue(),
                        storeResponse.getLongitude().floatValue()
                );
                break;
            }
            case "save":
                // The progress dialog stays until the save callback runs; the callback hides it
                // and shows the returned message whatever the status is.
                AlertDialogUtil.showProgressDialog360(requireContext());
                catalogViewModel.saveProvider(
                        storeResponse,
                        (status, message) -> {
                            AlertDialogUtil.hideProgressDialog360();
                            AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                        }
                );


                break;
        }
    }

}
