/*
 * Lists taps, FATs or buildings for a saturated-network query and shows them on a map. viewInit
 * fills the selected-building label and sets up the list and the edit button. That button opens
 * MapDialogFragment, and a tapped point is posted as the new location before the screen reopens
 * itself. initViewM loads the query through the view model, decides from requestType and
 * isProactivo whether the coordinates and the map appear, and feeds tapFatsList into the adapter.
 * Item clicks either register a building or store the chosen device in the shared
 * saturated-network model and move on; the eye action toggles a marker on the map.
 */
package com.global.imac.global360.ui.feature.work.reports.saturednetworkquery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import at.bluesource.choicesdk.maps.common.Marker;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.UpdateLocationRequest;
import com.global.imac.global360.databinding.FragmentTapsSaturatedNetworkBinding;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.TapSaturatedNetwork;
import com.global.imac.global360.ui.adapter.work.reports.saturatednetwork.TapSaturatedNetworkAdapter;
import com.global.imac.global360.ui.viewmodels.reports.saturatednetwork.TapsSaturatedNetworkViewModel;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;

public class TapsSaturatedNetworkFragment extends BaseSaturatedNetworkMapFragment implements TapSaturatedNetworkAdapter.OnListenerTapItem {
    private FragmentTapsSaturatedNetworkBinding binding;
    private TapsSaturatedNetworkViewModel viewModel;
    /**
     * Created once per fragment instance, so it outlives view recreation; onDestroyView detaches
     * it from the RecyclerView.
     */
    private final TapSaturatedNetworkAdapter tapAdapter = new TapSaturatedNetworkAdapter(this);
    private Marker markerHouseClient;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTapsSaturatedNetworkBinding.inflate(getLayoutInflater());
        viewModel = getViewModelInstance(TapsSaturatedNetworkViewModel.class);
        binding.setViewmodel(viewModel);
        // Lets data binding observe the view model's LiveData for as long as the view lives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void viewInit() {
        // Shown only when a building address is stored in the shared model, for example after a
        // building is accepted in clickCard.
        if (!StringsUtils.isEmpty(viewModel.getSaturatedNetworkModel().getAddressBuildingSelected())) {
            ViewUtils.changeVisibility(binding.tvAddressBuildingSelected, true);
            binding.tvAddressBuildingSelected.setText("EDIFICIO: " + viewModel.getSaturatedNetworkModel().getAddressBuildingSelected());
        }
        initRecycler();
        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMapDialogFragment();
            }
        });
    }

    @Override
    public void initViewM() {
        viewModel.getInfoRequest(() -> {
            // The load callback can arrive after onDestroyView has nulled the binding, so nothing
            // is touched then.
            if (binding == null) {
                return;
            }
            ViewUtils.changeVisibility(binding.containerCoordinates, !viewModel.isProactivo);
            if (viewModel.requestType == TapSaturatedNetwork.Type.Building) {
                binding.tvTitleDevices.setText("Edificios cercanos");
                // A building request with no items shows an alert and an exit button that goes
                // back to the work data screen.
                if (ListUtils.getListNoNull(viewModel.tapFatsList.getValue()).isEmpty()) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "No existen edificios liberados para el plano");
                    ViewUtils.changeVisibility(binding.btnExit, true);
                    binding.btnExit.setOnClickListener(view -> navigate(R.id.action_tapsSaturatedNetworkFragment_to_dataWorkSaturedNetworkFragment));
                }
            }
            // The map is hidden for FatTapBuilding requests and for every proactive request; a
            // non-proactive Building request shows it.
            boolean showMap = viewModel.requestType != TapSaturatedNetwork.Type.FatTapBuilding;

            if (viewModel.isProactivo) {
                binding.txtSot.setVisibility(View.GONE);
                showMap = false;
                binding.edtCoordenadas.setVisibility(View.GONE);
                binding.txtCoordenadas.setVisibility(View.GONE);
            }

            ViewUtils.changeVisibility(binding.cardMap, showMap);
            if (!showMap) {
                return;
            }
            // The client's house marker is added only when its coordinates are known, before the
            // camera moves to the user's position.
            if (viewModel.latLngHouseClient != null) {
                addMarkerWithCustomIcon(viewModel.latLngHouseClient.latitude, viewModel.latLngHouseClient.longitude,
                        "Casa de cliente", R.drawable.ic_marker_house, false, 17f);
            }

            moveMapInMyPosition();
        });

        viewModel.tapFatsList.observe(getViewLifecycleOwner(), tapSaturatedNetworks -> {
            // A null list is shown as empty.
            tapAdapter.updateItems(ListUtils.getListNoNull(tapSaturatedNetworks));
        });
    }

    private void initRecycler() {
        binding.rvTaps.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTaps.setAdapter(tapAdapter);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter, which outlives the view, stops it from holding on to the
        // destroyed RecyclerView.
        binding.rvTaps.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }
    public void showMapDialogFragment() {
        MapDialogFragment mapDialogFragment = new MapDialogFragment();
        // The tapped point is posted as strings and the dialog closes right away; once the post
        // finishes, the fragment navigates to itself to reload with the new location.
        mapDialogFragment.setOnMapClickListener(latLng -> {
            double latitud = latLng.latitude;
            double longitud = latLng.longitude;
            UpdateLocationRequest request = new UpdateLocationRequest();
            request.setLatitude("" + latitud);
            request.setLongitude("" + longitud);
            viewModel.postUpdateLocation(request, new OnFinishOperation() {
                @Override
                public void finish() {
                    navigate(R.id.action_tapsSaturatedNetworkFragment_to_tapsSaturatedNetworkFragment);
                }
            });
            mapDialogFragment.dismiss();
        });
        mapDialogFragment.show(getChildFragmentManager(), "mapDialogFragment");
    }

    @Override
    public void clickCard(TapSaturatedNetwork item) {
        switch (item.getType()) {
            case Building:
                // Accepting stores the building name and registers it, then reopens this screen so
                // the label shows it; cancelling does nothing.
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "¿Desea asignar este edificio?", "Aceptar", "Cancelar", () -> {
                    viewModel.getSaturatedNetworkModel().setAddressBuildingSelected(item.getNameStructured());
                    viewModel.registerBuilding(item, () -> navigate(R.id.action_tapsSaturatedNetworkFragment_to_tapsSaturatedNetworkFragment));
                }, () -> {
                });
                break;
            default:
                // Every non-building type stores its id, and its name as both FAT number and
                // device name, before moving to the next step; proactive mode also sets the FTTH
                // flag.
                viewModel.getSaturatedNetworkModel().setDeviceIdSelected(item.getId());
                viewModel.getSaturatedNetworkModel().setNumberFat(item.getName());
                viewModel.getSaturatedNetworkModel().setNameDeviceSelected(item.getName());
                if (viewModel.isProactivo) {
                    viewModel.getSaturatedNetworkModel().setFtth(true);
                }
                navigate(R.id.action_tapsSaturatedNetworkFragment_to_bornersCintillosFragment);
                break;
        }
    }

    @Override
    public void clickLook(TapSaturatedNetwork item) {
        // Toggles the item's marker: a hidden item gets a marker and the camera moves to it, a
        // shown one has its marker removed and cleared.
        if (!item.getShowInMap()) {
            createMarker(item, true);
        } else {
            if (item.getMarker() != null) {
                item.getMarker().remove();
            }
            item.setShowInMap(false);
            item.setMarker(null);
        }
        // Refreshes only this row, located by its position in the adapter's list.
        tapAdapter.notifyItemChanged(tapAdapter.getItems().indexOf(item));
    }

    private void createMarker(TapSaturatedNetwork tapSaturatedNetwork, boolean moveCamera) {
        // The coordinates are stored as strings and parsed here; saturated items pass 0f and the
        // others 120f to the marker helper.
        Marker marker = addMarkerWithIconDefaultGoogle(Double.parseDouble(tapSaturatedNetwork.getLatitude()),
                Double.parseDouble(tapSaturatedNetwork.getLongitude()), tapSaturatedNetwork.getName(), tapSaturatedNetwork.isSaturated() ? 0f : 120f, moveCamera, 19f);
        tapSaturatedNetwork.setMarker(marker);
        tapSaturatedNetwork.setShowInMap(true);
    }
}
