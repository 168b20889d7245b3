/*
 * Reads the navigation arguments in initView, then in initVm asks the view model for the
 * downloaded version and reacts to what it emits. A version is handed to the system package
 * installer through a FileProvider content URI. A message is shown in tvUpdateMessage and starts a
 * new download through the application component's use cases.
 */
package com.global.imac.global360.ui.feature;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.R;
import com.global.imac.global360.data.dagger.components.ApplicationComponent;
import com.global.imac.global360.domain.model.download.VersionDownloadModel;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.viewmodels.app.UpdateDownloadViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

/**
 * The update notification's screen: the new version's description, then its downloaded APK opened
 * for installation or, while there is none, why, and its download from the notification's URL.
 */
public class UpdateDownloadFragment extends BaseFragment {

    /**
     * Set in initView and read again in download, so initView has to run before any message
     * arrives.
     */
    private UpdateDownloadFragmentArgs args;
    private TextView tvUpdateMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_download, container, false);
    }

    @Override
    public void initView() {
        args = UpdateDownloadFragmentArgs.fromBundle(requireArguments());
        ((TextView) requireView().findViewById(R.id.tvUpdateDescription)).setText(args.getDescription());
        tvUpdateMessage = requireView().findViewById(R.id.tvUpdateMessage);
    }

    @Override
    public void initVm() {
        UpdateDownloadViewModel viewModel = new ViewModelProvider(this, getUpdateDownloadViewModelFactory()).get(UpdateDownloadViewModel.class);
        // Observers are bound to the view lifecycle, and LiveData delivers its current value to
        // each new observer, so a recreated view starts the installer again.
        viewModel.getVersionDownloaded().observe(getViewLifecycleOwner(), this::install);
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            tvUpdateMessage.setText(message);
            // Each emitted message starts its own download.
            download();
        });
        viewModel.loadVersionDownloaded();
    }

    private void install(VersionDownloadModel version) {
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider",
                        new File(Uri.parse(version.getPathFile()).getPath())), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Downloads the version as the daily work does, from the notification's URL; it goes on after the screen closes. */
    private void download() {
        ApplicationComponent component = ((Application360) requireActivity().getApplication()).getApplicationComponent();
        component.requiredDownloadNewVersionAppUseCase().run()
                .map(version -> {
                    // Replaces the URL the use case returned with the one from this screen's
                    // arguments before the download runs.
                    version.setUrl(args.getUrlUpdate());
                    return version;
                })
                .flatMapCompletable(component.downloadNewVersionAppUseCase()::runCompletable)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> Timber.d("Nueva versión descargada"), Timber::e);
    }
}
