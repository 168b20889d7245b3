/*
 * Shows one vaccine record and uploads a proof-of-vaccination file for it. The record is chosen by
 * the navigation argument id from the view model's list, and that list is only requested after the
 * profile information arrives. Uploading runs as a chain of callbacks: the upload button opens a
 * file manager, mGetContent receives the picked URI, HandlePathOz turns it into a file path and
 * calls back onRequestHandlePathOz, SubirS3 uploads the file, and on completion the bucket URL is
 * posted through the view model. The view model, binding and path resolver are created in
 * onCreateView, and initView and initVm then use them.
 */
package com.global.imac.global360.ui.feature.health.patient.vaccinations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import br.com.onimur.handlepathoz.HandlePathOz;
import br.com.onimur.handlepathoz.HandlePathOzListener;
import br.com.onimur.handlepathoz.model.PathOz;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.github.drjacky.imagepicker.ImagePicker;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.health.patient.UserVaccineListViewModel;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.databinding.FragmentUserVaccineDetailsBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.util.IntentManager;
import com.global.imac.global360.util.LiveDataUtil;
import com.global.imac.global360.util.StringsUtils;

import java.io.File;
import java.util.Arrays;

import timber.log.Timber;

public class UserVaccineDetailsFragment extends BaseFragment implements HandlePathOzListener.SingleUri   {


    private static final int VACCINE_PICKER_DOC = 1;

    private FragmentUserVaccineDetailsBinding userVaccineListBinding;
    private UserVaccineListViewModel userVaccineListViewModel;
    /**
     * Turns picked content URIs into file paths; this fragment is passed as its listener, so
     * results come back through onRequestHandlePathOz.
     */
    private HandlePathOz handlePathOz;



    public UserVaccineDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view model is scoped to this fragment and gets its repository here, before the
        // initVm observers ask it to load data.
        userVaccineListViewModel = new ViewModelProvider(this, getVmFactory()).get(UserVaccineListViewModel.class);
        userVaccineListViewModel.setOnBoarding360Repository(getOnBoarding360());
        this.handlePathOz = new HandlePathOz(requireContext(), this);
        userVaccineListBinding = FragmentUserVaccineDetailsBinding.inflate(inflater, container, false);
        // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed.
        userVaccineListBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        return userVaccineListBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Released with the view because onCreateView builds a new resolver each time the view is
        // created.
        if (handlePathOz != null)
            handlePathOz.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void initView() {
        userVaccineListBinding.btnUserVaccineUpdate.setOnClickListener(view -> {
            //Nav to vaccination profile
            Uri emergencyNav = InternalDeepLink.DeepLinkArgs.Builder()
                    .setNameNavigation("myapp://vaccionationProfileFragment").build();
            Navigation.findNavController(this.requireView()).navigate(emergencyNav);

        });
        userVaccineListBinding.btnUserVaccineUpload.setOnClickListener(view -> {
            // The picked file comes back in mGetContent, which passes it to the path resolver.
            mGetContent.launch(IntentManager.openFileManager(
                    Arrays.asList(requireContext().getString(R.string.mime_jpeg),
                            requireContext().getString(R.string.mime_png),
                            requireContext().getString(R.string.mime_pdf),
                            requireContext().getString(R.string.mime_jpeg))));
        });
    }

    @Override
    public void initVm() {
        // An empty list is skipped. Records are matched by comparing the integer id argument with
        // the parsed string id, so argument 7 matches id "7", and a non-numeric id makes
        // Integer.parseInt throw. If several records match, findAny keeps one, and it is stored in
        // both the view model and the binding.
        this.userVaccineListViewModel.getUserVaccineList().observe(getViewLifecycleOwner(), userVaccineResponses -> {
            if (userVaccineResponses.size() != 0){
                userVaccineResponses.stream()
                        .filter(userVaccineResponse -> UserVaccineDetailsFragmentArgs.fromBundle(this.requireArguments()).getId()
                                == Integer.parseInt(userVaccineResponse.getId()))
                        .findAny()
                        .ifPresent(userVaccineResponse -> {
                            userVaccineListViewModel.setUserVaccine(userVaccineResponse);
                            userVaccineListBinding.setUserVaccine(userVaccineResponse);
                        });
            }
        });
        // The loaded profile fills the name field, which the upload file name later reads, and
        // then triggers loading the vaccine list, so every profile emission reloads that list.
        this.userVaccineListViewModel.getProfileInformation().observe(getViewLifecycleOwner(), profileInformation -> {
            userVaccineListBinding.tvUserVaccineName.setText(profileInformation.getFullname());
            userVaccineListViewModel.getUserVaccines();
        });
    }
    @Override
    public void onRequestHandlePathOz(PathOz pathOz, Throwable throwable) {
        // A path that could not be resolved is reported and nothing is uploaded.
        if (throwable != null) {
            Toast.makeText(requireContext(), "No fue posible leer el archivo seleccionado", Toast.LENGTH_SHORT).show();
            return;
        }

        // The upload key is the fixed prefix, the displayed name, the current epoch millis and the
        // file's format. For example, name "Ana Ruiz", time 1700000000000 and format "pdf" give
        // prefix + "Ana Ruiz_1700000000000.pdf", which S3ConstanciasFormat then combines with the
        // profile's id360.
        File tempFile = new File(pathOz.getPath());
        String format = StringsUtils.getFileFormat(tempFile.getName());
        String fileName = SubirS3.S3ConstanciasFormat(requireContext(),
                LiveDataUtil.getValue(
                        userVaccineListViewModel.getProfileInformation()).getId360(),
                "Acme_ComprobanteVacunacion_"
                        + userVaccineListBinding.tvUserVaccineName.getText()
                        + "_"
                        + System.currentTimeMillis()
                        + "."
                        + format);
        SubirS3.uploadS3(requireContext(), tempFile, fileName, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Every other state is ignored, so the document URL is posted once, only after the
                // transfer completes, and it is built from the same fileName that was uploaded.
                if (state == TransferState.COMPLETED) {
                    Timber.d("URL en bucket: " + SubirS3.GetBucketFileURL(fileName));
                    userVaccineListViewModel.postVaccinationDocument(SubirS3.GetBucketFileURL(fileName));
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Multiplies before dividing so integer math keeps the percentage, for example 512
                // of 2048 bytes gives 25.
                Timber.d("Messenger File Send" + " - \nState changed: " + id + " - current: " + bytesCurrent + " total: " + bytesTotal + " progress: " + (bytesCurrent * 100 / bytesTotal));
            }

            @Override
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                // The upload can finish after the fragment is detached; requireContext would throw
                // then, so the toast is only shown while the fragment is added.
                if (isAdded())
                    Toast.makeText(requireContext(), "No fue posible subir el comprobante, intenta más tarde", Toast.LENGTH_SHORT).show();
            }
        });
    }
    // Result code 64 is the image picker's error result
    ActivityResultLauncher<Intent> mGetContent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is registered as a field initializer, so registration happens while
                // the fragment is being created, as the activity result API requires. A successful
                // result with no data does nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {

                    if (result.getData() != null) {
                        // Resolution is reported back through onRequestHandlePathOz, which starts
                        // the upload.
                        handlePathOz.getRealPath(result.getData().getData());
                    }
                } else if(result.getResultCode() == 64) {
                    Toast.makeText(requireContext(), ImagePicker.Companion.getError(result.getData()), Toast.LENGTH_SHORT).show();
                }
            });
}
