/*
 * Camera screen that captures a photo on tap or a video while the button is held, and sends it to
 * a chat. Capture results go to procesaResultadoSnap, which gets a file, and subirArchivo uploads
 * it to S3 under a key built from the chat ids. When the upload completes, subirArchivo asks the
 * view model to send the bucket URL as a message. The chat context comes from navigation arguments
 * copied into the view model in onCreateView, before any capture can start. An upload error or
 * view-model message shows a dialog, and any snapSuccess emission pops the back stack.
 */
package com.global.imac.global360.ui.feature.communications;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.global.imac.global360.data.model.viewmodel.VideoSnapViewModel;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.databinding.FragmentVideoSnapBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.communications.messenger.MessengerFragment;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.Recorder;
import com.global.imac.global360.util.TAG;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import timber.log.Timber;

public class VideoSnapFragment extends BaseFragment {

    FragmentVideoSnapBinding fragmentVideoSnapBinding;

    VideoSnapViewModel videoSnapViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentVideoSnapBinding = FragmentVideoSnapBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the chat ids set below belong to this screen only.
        videoSnapViewModel = new ViewModelProvider(this).get(VideoSnapViewModel.class);
        // Each setter re-parses the arguments bundle; requireArguments throws
        // IllegalStateException if the fragment was opened without arguments.
        videoSnapViewModel.setId360(VideoSnapFragmentArgs.fromBundle(requireArguments()).getId360());
        videoSnapViewModel.setId360Chat(VideoSnapFragmentArgs.fromBundle(requireArguments()).getId360Chat());
        videoSnapViewModel.setTipoArea(VideoSnapFragmentArgs.fromBundle(requireArguments()).getTipoArea());
        videoSnapViewModel.setTipoServicio(VideoSnapFragmentArgs.fromBundle(requireArguments()).getTipoServicio());
        videoSnapViewModel.setTipoUsuario(VideoSnapFragmentArgs.fromBundle(requireArguments()).getTipoUsuario());
        videoSnapViewModel.setImg(VideoSnapFragmentArgs.fromBundle(requireArguments()).getImgChat());
        videoSnapViewModel.setNombreChat(VideoSnapFragmentArgs.fromBundle(requireArguments()).getNombreChat());
        videoSnapViewModel.setEmpresa360Repository(getEmpresa360Repository());



        fragmentVideoSnapBinding.setLifecycleOwner(getViewLifecycleOwner());
        return fragmentVideoSnapBinding.getRoot();
    }

    /**
     * Photos exist only in memory, so toFile writes the JPEG asynchronously and the upload starts
     * in its callback. Videos were already written to disk by takeVideoSnapshot, so their file
     * uploads directly. Other result types are ignored.
     */
    private void procesaResultadoSnap(Object result) throws Exception {
        if (result instanceof PictureResult) {
            PictureResult pictureResult = (PictureResult) result;
            File archivo = new File(generatePath(requireContext()), "Claro360_" + System.currentTimeMillis() + ".jpg");
            // The callback cannot throw checked exceptions, so upload failures inside it are
            // printed instead of reaching the caller's catch.
            pictureResult.toFile(archivo, file -> {
                try {
                    subirArchivo(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (result instanceof VideoResult) {
            VideoResult videoResult = (VideoResult) result;
            subirArchivo(videoResult.getFile());
        }
    }


    public String generatePath(Context context) {
        // App-specific DCIM folder under external storage, used for both the photo and the video
        // files.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
        Timber.d(TAG.miTag(Recorder.class), "Path Audio: " + path);
        return path;
    }



    private void subirArchivo(File tempFile) throws Exception {
        // Takes everything after the first dot: "Claro360_123.jpg" gives "jpg" and
        // "Claro360_Snap123.mp4" gives "mp4", but a name like "a.b.mp4" would give "b.mp4".
        String format = tempFile.getName().substring(tempFile.getName().indexOf(".") + 1);
        // The local name already starts with "Claro360_", so the name passed on carries the prefix
        // twice, e.g. "Claro360_Claro360_123.jpg".
        String fileName = SubirS3.S3MessengerFileFormat(requireContext(), videoSnapViewModel.getId360(), videoSnapViewModel.getId360Chat(), format, "Claro360_" + tempFile.getName());
        SubirS3.uploadS3(requireContext(), tempFile, fileName, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED acts; the message is sent with the URL derived from the same
                // fileName key used for the upload.
                if (state == TransferState.COMPLETED) {
                    Timber.d(TAG.miTag(MessengerFragment.class.getSimpleName()), "URL en bucket: " + SubirS3.GetBucketFileURL(fileName));
                    videoSnapViewModel.enviarMensaje(SubirS3.GetBucketFileURL(fileName), format);
                }

            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Progress is integer percent: 512 of 2048 bytes logs 25.
                Timber.d(TAG.miTag(MessengerFragment.class.getSimpleName()), "State changed: " + id + " - current: " + bytesCurrent + " total: " + bytesTotal + " progress: " + (bytesCurrent * 100) / bytesTotal);
            }

            @Override
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                // Setting snapMessage fires the observer in initVm, which shows this text in a
                // dialog.
                videoSnapViewModel.getSnapMessage().setValue("No fue posible enviar el archivo, intenta más tarde");
            }
        });
    }


    @Override
    public void initView() {
        // Binding the camera to the view lifecycle opens and closes it with the fragment's view.
        fragmentVideoSnapBinding.camera.setLifecycleOwner(getViewLifecycleOwner());
        fragmentVideoSnapBinding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                Timber.d("file " + result.toString());
                try {
                    procesaResultadoSnap(result);
                } catch (Exception e) {
                    Timber.d(e);
                }

            }

            @Override
            public void onVideoTaken(VideoResult result) {
                super.onVideoTaken(result);
                try {
                    procesaResultadoSnap(result);
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        });
        // Caps how long a held press keeps recording, in the button's own duration unit.
        fragmentVideoSnapBinding.button.setVideoDuration(10000);

        fragmentVideoSnapBinding.button.enableVideoRecording(true);
        fragmentVideoSnapBinding.button.enablePhotoTaking(true);
        // Hold starts a video snapshot and release stops it. A single tap takes a picture
        // snapshot. Results arrive through the camera listener above.
        fragmentVideoSnapBinding.button.setActionListener(new CameraVideoButton.ActionListener() {
            @Override
            public void onStartRecord() {
                Timber.d("Start record");
                fragmentVideoSnapBinding.camera.takeVideoSnapshot(new File(generatePath(requireContext()), "Claro360_Snap" + System.currentTimeMillis() + ".mp4"));

            }

            @Override
            public void onEndRecord() {
                Timber.d("End record");
                // Release stops only an active recording; if none is running, it does nothing.
                if (fragmentVideoSnapBinding.camera.isTakingVideo()) {
                    fragmentVideoSnapBinding.camera.stopVideo();
                }

            }

            @Override
            public void onDurationTooShortError() {
                Timber.d("Error short record");
            }

            @Override
            public void onSingleTap() {

                Timber.d("Single tap");
                fragmentVideoSnapBinding.camera.takePictureSnapshot();

            }
        });
    }

    @Override
    public void initVm() {
        // The emitted Boolean is ignored, so even a false value pops the back stack.
        videoSnapViewModel.getSnapSuccess().observe(getViewLifecycleOwner(), aBoolean -> Navigation.findNavController(requireView()).popBackStack());
        videoSnapViewModel.getSnapMessage().observe(getViewLifecycleOwner(), snapMessage ->
                AlertDialogUtil.showAlertDialog(requireContext(),"Comunicación",snapMessage,"Entendido"));
    }
}
