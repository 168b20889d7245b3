/*
 * Builds and submits a residential-market merchandiser report from form fields, two checkboxes,
 * materials picked in a list, uploaded photo evidence and the device location. A photo goes from
 * the picker launcher to HandlePathOz, which resolves its real path and calls
 * onRequestHandlePathOz. That method compresses the file if needed and calls uploadPhoto, which
 * sends it to S3 and adds the result to the multi-upload view. initVm fetches the location into
 * the shared lat/lng fields, loads the materials and observes the results. createRequestBody
 * refuses to send until lat and lng are set, then reads the upload view and the adapter-fed fields
 * and posts through the activity-scoped WorkReportsMenuViewModel.
 */
package com.global.imac.global360.ui.feature.work.reports.residentialmarketmercaderistas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.onimur.handlepathoz.HandlePathOz;
import br.com.onimur.handlepathoz.HandlePathOzListener;
import br.com.onimur.handlepathoz.model.PathOz;

import com.github.drjacky.imagepicker.ImagePicker;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.work.reports.ResidentialMarketFormRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.viewmodel.work.reports.MercadistaBodyRequest;
import com.global.imac.global360.data.model.viewmodel.work.reports.ResidentialMarketViewModel;
import com.global.imac.global360.data.model.viewmodel.work.reports.WorkReportsMenuViewModel;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.databinding.FragmentResidentialMarketNewBinding;
import com.global.imac.global360.domain.model.UploadMedia;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.work.reports.residentialmarketmercaderistas.adapter.MaterialMarketAdapter;
import com.global.imac.global360.ui.feature.work.reports.supervisonclaroaltanueva.personalinformation.LocationPersonalInformation;
import com.global.imac.global360.ui.view.UploadMultiMediaButton;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.FileUtils;
import com.global.imac.global360.util.ImageUtil;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class ResidencialMarketMercaderistaFragment extends BaseFragment implements HandlePathOzListener.SingleUri, UploadMultiMediaButton.UploadMediaButtonListener {
    FragmentResidentialMarketNewBinding binding;
    private ResidentialMarketViewModel viewModel;
    private WorkReportsMenuViewModel workViewModel;
    /**
     * Rebuilt in onSuccessMedia and copied into the view model's evidence list; createRequestBody
     * builds its evidences from the upload view instead.
     */
    List<ResidentialMarketFormRequest.Evidence> evidences;
    private HandlePathOz handlePathOz;
    private LocationPersonalInformation location;
    /**
     * Replaced as a whole each time the material adapter reports a selection; null until the first
     * report.
     */
    List<MercadistaBodyRequest.Material> materialCantidadList;
    /**
     * Kept as strings, as the view model and the location callback give them, and parsed to double
     * only when the body is built.
     */
    String lat;
    String lng;
    /**
     * Starts empty so the request carries an empty string when no other material was typed.
     */
    String other = "";
    /**
     * Registered as a field initializer because registerForActivityResult must be called while the
     * fragment is being initialized, before it is started.
     */
    ActivityResultLauncher<Intent> mGetContent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        //noinspection ConstantConditions
                        if (result.getData() != null) {
                            // The path resolves asynchronously; the result arrives in
                            // onRequestHandlePathOz, not here.
                            handlePathOz.getRealPath(result.getData().getData());
                        }
                    } catch (RuntimeException e) {
                        // A failure here is only logged, so no upload or progress dialog starts.
                        e.printStackTrace();
                    }
                } else if (result.getResultCode() == 64) {
                    Toast.makeText(requireContext(), ImagePicker.Companion.getError(result.getData()), Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentResidentialMarketNewBinding.inflate(inflater);
        // Must run after the binding is inflated, since it wires listeners on
        // binding.uploadMultiRf.
        initRFView();
        viewModel = getInstanceViewModel(ResidentialMarketViewModel.class);
        handlePathOz = new HandlePathOz(requireContext(), this);
        viewModel.setDevAntonioRepository(getEmpresa360RepositoryDevAntonio());
        viewModel.setCompanyRepository(getEmpresa360Repository());
        // Scoped to the activity, so the same instance and its LiveData are shared with other
        // fragments of that activity.
        this.workViewModel = new ViewModelProvider(requireActivity(), getVmFactory()).get(WorkReportsMenuViewModel.class);
        workViewModel.setCompanyRepository(getEmpresa360Repository());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The guard covers a view destroyed before HandlePathOz was created.
        if (handlePathOz != null)
            handlePathOz.onDestroy();
        super.onDestroyView();
    }

    public void initRFView() {
        binding.uploadMultiRf.setUploadMediaButtonListener(this);
        // Read back in uploadPhoto and passed to the S3 upload with each file.
        binding.uploadMultiRf.setMediaIdentifier("ResidentialMarket");
        binding.uploadMultiRf.setOnChooseClickListener(
                view -> AlertDialogUtil.showImagePickerDialog(requireActivity(), mGetContent)
        );
    }

    @Override
    public void initView() {
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createRequestBody();
            }
        });
    }
    /**
     * lat and lng are assigned by getLocation. Until they are available, the request is not sent
     * and the user is asked to wait for the location.
     */
    public void createRequestBody() {
        if (lat == null || lng == null) {
            Toast.makeText(requireContext(), "Aún no se obtiene la ubicación, intente nuevamente", Toast.LENGTH_LONG).show();
            return;
        }
        MercadistaBodyRequest body = new MercadistaBodyRequest();
        body.setId360(viewModel.getId360());
        body.setNodo(binding.edtNodo.getText().toString());
        body.setPersonaContacto(binding.edtContacto.getText().toString());
        body.setEmail(binding.etEmail.getText().toString());
        body.setLat(Double.parseDouble(lat));
        body.setLng(Double.parseDouble(lng));
        body.setTelefono(binding.etPhone.getText().toString());
        body.setObservaciones(binding.edtObserv.getText().toString());
        body.setDireccion(binding.edtDirecciN.getText().toString());

        // Checkboxes are sent as integer flags: checked gives 1, unchecked gives 0.
        if (binding.cbPresenciaCompetencia.isChecked()) {
            body.setPresenciaCompetencia(1);
        } else {
            body.setPresenciaCompetencia(0);
        }

        if (binding.cbMaterialVigente.isChecked()) {
            body.setMaterialVigente(1);
        } else {
            body.setMaterialVigente(0);
        }

        body.setSo(0);
        body.setVersionApp(24);

        List<MercadistaBodyRequest.Evidencia> listEvidencias = new ArrayList<>();
        // Only media currently held by the upload view is sent; each item becomes one Evidencia
        // with its URL and description.
        for (UploadMedia evidencia : binding.uploadMultiRf.getUploadMediaList()) {
            MercadistaBodyRequest.Evidencia foto = new MercadistaBodyRequest.Evidencia();
            foto.setUrl(evidencia.getUrl());
            foto.setComentario(evidencia.getDescription());
            listEvidencias.add(foto);
        }

        body.setOtros_materiales(other);

        body.setEvidencias(listEvidencias);
        body.setMateriales(materialCantidadList);
        // The outcome arrives through genericPlataforma360ResponseMutableLiveData, observed in
        // initVm.
        workViewModel.postResidentialMarketMercandistas(body);
    }
    @Override
    public void initVm() {
        // The callback does nothing here; the call only fills lat and lng for createRequestBody.
        getLocation(() -> {
        });
        // The list arrives through materialesMarket and a failure through materialMarketError,
        // both observed below.
        workViewModel.getMaterialMarket();
        workViewModel.genericPlataforma360ResponseMutableLiveData.observe(this, new Observer<GenericPlataforma360Response>() {
            @Override
            public void onChanged(GenericPlataforma360Response response) {
                // On success the message is shown and the screen is left; on failure the form
                // stays open with the server message.
                if (response.isSuccess()) {
                    Toast.makeText(getContext(), response.getMensaje(), Toast.LENGTH_LONG).show();
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getContext(), response.getMensaje(), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Each emission builds a new layout manager and adapter; the adapter callbacks overwrite
        // materialCantidadList and other, which keep their previous values until the new adapter
        // reports.
        workViewModel.materialesMarket.observe(this, materialMarketResponses -> {
            binding.rvMaterial.setLayoutManager(new LinearLayoutManager(requireContext()));
            MaterialMarketAdapter adapter = new MaterialMarketAdapter(materialMarketResponses, new MaterialMarketAdapter.OnMaterialSelectedListener() {
                @Override
                public void onMaterialSelected(List<MercadistaBodyRequest.Material> materialCantidadLista) {
                    materialCantidadList = materialCantidadLista;
                }
                @Override
                public void onOtherMatreial(String otro) {
                    other = otro;
                }
            });
            binding.rvMaterial.setAdapter(adapter);
        });
        workViewModel.materialMarketError.observe(this, errorMessage -> {
            Toast.makeText(requireContext(), "No se pudo obtener los materiales", Toast.LENGTH_LONG).show();
        });
        viewModel.getUserRepository().getPerfil360().observe(getViewLifecycleOwner(), perfil360s -> {
            // An empty profile list is skipped, so id360 keeps its previous value; the first entry
            // supplies the name and the id360 used by the request and by uploads.
            if (ListUtils.isEmpty(perfil360s)) return;
            binding.txtName.setText(perfil360s.get(0).getNombreCompleto());
            viewModel.setId360(perfil360s.get(0).getId360());
        });
    }

    /**
     * Uploads the file under the report id360 with an index one past the current media count (two
     * items already added gives "3"). Both outcomes hide the progress dialog shown in
     * onRequestHandlePathOz.
     */
    private void uploadPhoto(String pathFileUpload) {
        Timber.d("onRequestHandlePathOz> el archivo a subir pesa " +
                FileUtils.getSizeByPathFile(pathFileUpload));
        SubirS3.uploadPeruReportFile(
                requireContext(), viewModel.getId360(), "ResidentialMarketReportMercaderista",
                String.valueOf(binding.uploadMultiRf.getMultiMediaUploadAdapter().getItemCount() + 1),
                binding.uploadMultiRf.getMediaIdentifier(),
                pathFileUpload,
                new SubirS3.S3FileKeyListener() {
                    @Override
                    public void BucketFileKey(String key, String size, String ext) {
                        AlertDialogUtil.hideProgressDialog360();
                        Timber.d("uploadPhotoTest> se subio la imagen : " + key);
                        // The added media is named from the current time in milliseconds with
                        // ".jpg", and its size is read again from the local file.
                        binding.uploadMultiRf.addMedia(
                                System.currentTimeMillis() + ".jpg", key,
                                ".jpg", String.valueOf(FileUtils.getSizeByPathFile(pathFileUpload))
                        );
                    }

                    @Override
                    public void ErrorSubirArchivo(Throwable e) {
                        AlertDialogUtil.hideProgressDialog360();
                        Timber.e(e, "uploadPhoto> error al subir la imagen");
                        AlertDialogUtil.showAlertDialog(
                                requireContext(), "Foto Cliente", "No se pudo subir la foto, intente nuevamente", "Entendido"
                        );
                    }
                });
    }

    @Override
    public void onSuccessMedia(List<UploadMedia> uploadMediaList) {
        // Called by the upload view with its full list; a null list is treated as empty. Clearing
        // before addAll keeps the view model list equal to the current set instead of piling up
        // older entries.
        evidences = ListUtils.getListNoNull(uploadMediaList)
                .stream()
                .map(media -> new ResidentialMarketFormRequest.Evidence(
                        media.getUrl(), media.getFileName(),
                        media.getSize(), media.getType()))
                .collect(Collectors.toList());
        Timber.d("onSuccessMedia> media :\n" + evidences);
        viewModel.getEvidenceRequestList().clear();
        viewModel.getEvidenceRequestList().addAll(ListUtils.getListNoNull(evidences));
    }

    @Override
    public void onError(String error) {
        // Hides the progress dialog that may have been left open by a pending upload before
        // showing the error.
        AlertDialogUtil.hideProgressDialog360();
        AlertDialogUtil.showAlertDialog(
                requireContext(), "Foto Cliente", error, "Entendido"
        );
    }

    @Override
    public void onRequestHandlePathOz(PathOz pathOz, Throwable throwable) {
        // A failed path resolution is dropped without a message, before any progress dialog is
        // shown.
        if (throwable != null) return;
        AlertDialogUtil.showProgressDialog360(requireContext());
        Timber.d("onRequestHandlePathOz> el archivo pesa : " + FileUtils.getSizeByPathFile(pathOz.getPath()));
        // The limit is 1,048,576 bytes (1 MiB): an 800 KB photo uploads as is, while a 3 MB photo
        // is compressed first and uploadPhoto receives the path given by compressImage.
        if (FileUtils.isTheSizeOrSmaller(pathOz.getPath(), 1_048_576L)) {
            Timber.d("onRequestHandlePathOz> el archivo no se comprime");
            uploadPhoto(pathOz.getPath());
        } else {
            Timber.d("onRequestHandlePathOz> el archivo se comprimira...");
            ImageUtil.compressImage(requireContext(), pathOz.getPath(), this::uploadPhoto);
        }
    }

    /**
     * Completes at once from the view model when the map was already initialized, otherwise asks
     * LocationPersonalInformation for a fix and completes in its callback.
     */
    public void getLocation(OnFinishOperation callback) {
        // Once the map is initialized, the callback fires immediately, and lat and lng are taken
        // from the view model.
        if (viewModel.isInitMap()) {
            lat = viewModel.getLatitude().getValue();
            lng = viewModel.getLongitude().getValue();
            Timber.d("getLocation> direccion encontrada = " + viewModel.getAddress());
            callback.finish();
            return;
        }
        location = new LocationPersonalInformation(requireContext(), getChildFragmentManager(),
                (latitude, longitude, address) -> {
                    // The fix is stored both in the fields and in the view model, and
                    // setInitMap(true) makes later calls reuse it without asking again.
                    lat = latitude;
                    lng = longitude;
                    viewModel.getLongitude().setValue(longitude);
                    viewModel.getLatitude().setValue(latitude);
                    viewModel.setInitMap(true);
                    if (!StringsUtils.isEmpty(address)) {
                        viewModel.setAddress(address);
                        viewModel.getAddressGps().setValue(address);
                        Timber.d("getLocation> direccion encontrada = " + address);
                    } else {
                        // With no address, a placeholder holding the coordinates is stored and "-"
                        // is published as the GPS address.
                        viewModel.setAddress("No se encontro dirección para lat=" + latitude + " long=" + longitude);
                        viewModel.getAddressGps().setValue("-");
                        Timber.w("getLocation> direccion null , lat=" + latitude + " long=" + longitude);
                    }
                    callback.finish();
                });
        location.getLocation();
    }
}
