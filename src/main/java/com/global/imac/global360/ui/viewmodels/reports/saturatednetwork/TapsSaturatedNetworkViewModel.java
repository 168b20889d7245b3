/*
 * Loads and updates one saturated-network request, keyed by the request id held in
 * saturatedNetworkModel. getInfoRequest fetches the request, picks the tap type, fills the
 * LiveData fields and the shared model, and then calls the caller's callback. postUpdateLocation
 * and registerBuilding send requests stamped with the same request id. Each call is added to the
 * base class's composite disposable, and its result goes through listenerResponse, which receives
 * the caller's OnFinishOperation.
 */
package com.global.imac.global360.ui.viewmodels.reports.saturatednetwork;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.RegisterBuildingRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.UpdateLocationRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.BuildingResponse;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.CintilloResponse;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.UpdateLocationResponse;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.TapSaturatedNetwork;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.SaturatedNetworkUseCaseFacade;
import com.global.imac.global360.util.DisposableUtils;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;
import com.google.android.gms.maps.model.LatLng;

import io.vavr.control.Try;

import java.util.List;
import java.util.stream.Collectors;

public class TapsSaturatedNetworkViewModel extends SaturatedNetworkBasePeruViewModel {

    /**
     * sot, coordinates and plane hold the request header for the screen. getInfoRequest sets them,
     * and plane falls back to the model's previous plane when the response has none.
     */
    public MutableLiveData<String> sot = new MutableLiveData<>();
    public MutableLiveData<String> coordinates = new MutableLiveData<>();
    public MutableLiveData<String> plane = new MutableLiveData<>();
    /**
     * getInfoRequest sets this to true when the request type is "1". Nothing here sets it back to
     * false, so it stays true for later loads.
     */
    public Boolean isProactivo = false;
    /**
     * Null until getInfoRequest has run. After that it is Building, FatTapBuilding or FatTap, and
     * it is passed to each tap as the tap is built.
     */
    public TapSaturatedNetwork.Type requestType;
    /**
     * Client house position parsed from the response's "lat,lng" text. When parsing fails it keeps
     * its earlier value, which is null at first.
     */
    public LatLng latLngHouseClient;
    public MutableLiveData<UpdateLocationResponse> updateLocationResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Taps or buildings shown for the request. Each getInfoRequest replaces the whole list.
     */
    public MutableLiveData<List<TapSaturatedNetwork>> tapFatsList = new MutableLiveData<>();

    public TapsSaturatedNetworkViewModel(SaturatedNetworkUseCaseFacade saturatedNetworkUseCaseFacade, SaturatedNetworkModel saturatedNetworkModel, Usuario360Repository usuario360Repository) {
        super(saturatedNetworkUseCaseFacade, saturatedNetworkModel, usuario360Repository);
    }

    public void postUpdateLocation(UpdateLocationRequest resquest, OnFinishOperation success){
        // Overwrites any id the caller set, so the update targets the request held in the model.
        resquest.setIdSolicitud(saturatedNetworkModel.getRequestId());
        DisposableUtils.addDisposableSingleInMainThreadGeneric(getCompositeDisposable(), saturatedNetworkUseCaseFacade.postUpdateLocationUseCase.run(resquest),
                (status, message, data) -> listenerResponse(status, message, success));
    }

    /**
     * Fills this view model and saturatedNetworkModel from the fetched request before calling
     * success. The tap type has to be decided before the list is built, because the list mapping
     * reads requestType.
     */
    public void getInfoRequest(OnFinishOperation success) {
        DisposableUtils.addDisposableSingleInMainThreadGeneric(getCompositeDisposable(), saturatedNetworkUseCaseFacade.getRequestInitCintilloUseCase
                .run(this.saturatedNetworkModel.getRequestId()), (status, message, data) -> listenerResponse(status, message, data, requestInitSaturatedNetwork -> {
            CintilloResponse dataRequest = requestInitSaturatedNetwork.getDataRequest();
            // Building is the result when neither rule below matches.
            TapSaturatedNetwork.Type type = TapSaturatedNetwork.Type.Building;

            // Type "1" with network type "2" selects FatTapBuilding, whose taps are listed below;
            // otherwise a response with taps selects FatTap.
            if(StringsUtils.equalsIgnoreCase(dataRequest.getType(),"1") && StringsUtils.equalsIgnoreCase(dataRequest.getNetworkTypeId(), "2")){
                type = TapSaturatedNetwork.Type.FatTapBuilding;
            } else if (!ListUtils.isEmpty(data.getTapsFats())) {
                type = TapSaturatedNetwork.Type.FatTap;
            }
            // Stored before the mapping below because its lambda reads this field, not the local
            // variable.
            requestType = type;
            // Type "1" marks the request as proactive in both the model and this view model.
            if (requestInitSaturatedNetwork.getDataRequest().getType().equals("1")){
                saturatedNetworkModel.setProactivo(true);
                isProactivo = true;
            }
            // Buildings are mapped without extra data. Taps of either fat type get the response's
            // plane, its HFC value and the chosen type.
            if (type == TapSaturatedNetwork.Type.Building) {
                tapFatsList.setValue(ListUtils.getListNoNull(requestInitSaturatedNetwork.getBuildings()).stream().map(BuildingResponse::toTapSaturatedNetwork).collect(Collectors.toList()));
            } else {
                tapFatsList.setValue(ListUtils.getListNoNull(requestInitSaturatedNetwork.getTapsFats()).stream().map(tapFatsResponse ->
                        tapFatsResponse.toTapSaturatedNetwork(
                                requestInitSaturatedNetwork.getDataRequest().getPlane(),
                                requestInitSaturatedNetwork.getDataRequest().getHfc(),
                                requestType)).collect(Collectors.toList()));
            }
            sot.setValue(requestInitSaturatedNetwork.getDataRequest().getSot());
            saturatedNetworkModel.setSot(requestInitSaturatedNetwork.getDataRequest().getSot());
            coordinates.setValue(requestInitSaturatedNetwork.getDataRequest().getCoordinates());
            // The model's old plane is read before it is overwritten below. For example, a
            // response plane of "" with model plane "P1" shows "P1", yet the model then stores "".
            plane.setValue(StringsUtils.isEmpty(requestInitSaturatedNetwork.getDataRequest().getPlane())
                    ? saturatedNetworkModel.getPlane() : requestInitSaturatedNetwork.getDataRequest().getPlane());
            saturatedNetworkModel.setFtth(requestInitSaturatedNetwork.getDataRequest().isFtth());
            saturatedNetworkModel.setPlane(requestInitSaturatedNetwork.getDataRequest().getPlane());
            // Coordinates are split on the comma. For example, "-12.05,-77.03" gives
            // LatLng(-12.05, -77.03). A null value, a missing comma or a non-number is caught and
            // printed, and loading still completes.
            Try.run(() -> {
                String[] latLng = requestInitSaturatedNetwork.getDataRequest().getCoordinates().split(",");
                latLngHouseClient = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
            }).onFailure(Throwable::printStackTrace);

            // Called last, so the callback sees every field set above.
            success.finish();
        }));
    }

    /**
     * Registers the chosen building against the current request, sending only the tap's id and the
     * model's request id.
     */
    public void registerBuilding(TapSaturatedNetwork tapSaturatedNetwork, OnFinishOperation success){
        RegisterBuildingRequest registerBuildingRequest = new RegisterBuildingRequest();
        registerBuildingRequest.setBuildingId(tapSaturatedNetwork.getId());
        registerBuildingRequest.setRequestId(saturatedNetworkModel.getRequestId());
        DisposableUtils.addDisposableSingleInMainThreadGeneric(getCompositeDisposable(), saturatedNetworkUseCaseFacade.registerBuildingUseCase.run(registerBuildingRequest),
                (status, message, data) -> listenerResponse(status, message, success));
    }
}
