/*
 * Hosts a JavaScript-enabled WebView for the url argument and carries out the native actions that
 * WebViewClient360 routes back through OnActionsByCode. File uploads share one path: an upload
 * method sets the watermark field (text or null) and launches an intent through pickFile; the
 * result goes to HandlePathOz, whose onRequestHandlePathOz callback may draw the watermark into a
 * cached JPEG and then uploads with UploadFileToS3 under a progress dialog. Scanning is a
 * navigation to a dialog whose code comes back through this destination's SavedStateHandle.
 * Results and errors are reported in the single alert built by showMessage.
 */
package com.global.imac.global360.ui.feature.general.webview;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import br.com.onimur.handlepathoz.HandlePathOz;
import br.com.onimur.handlepathoz.HandlePathOzListener;
import br.com.onimur.handlepathoz.model.PathOz;

import com.github.drjacky.imagepicker.ImagePicker;
import com.global.imac.global360.R;
import com.global.imac.global360.common.LocationUtils;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.LiveDataUtil;
import com.global.imac.global360.util.lix.LoadLocalFileUtils;
import com.global.imac.global360.util.lix.UploadFileToS3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The web reports: the page of the url argument in a WebView with JavaScript on, under its title
 * (the destination's label). The page's app360android:// links ask the app for an action
 * (WebViewClient360): scan a code, upload a photo or file, download a file or find the device's
 * coordinates; each result is shown in a message.
 */
public class WebViewFragment extends BaseFragment implements WebViewClient360.OnActionsByCode, HandlePathOzListener.SingleUri {

    /**
     * Folder name passed to UploadFileToS3 for uploads from this screen.
     */
    private static final String FOLDER_UPLOADS = "WebView";

    private WebView webView;
    /**
     * Created with the view in onCreateView and released in onDestroyView; it turns picked content
     * Uris into file paths and reports them through onRequestHandlePathOz.
     */
    private HandlePathOz handlePathOz;
    /** The text to write on the photo being picked; null for a plain upload. */
    private String watermark;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private final ActivityResultLauncher<Intent> pickFile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result that carries a content Uri goes on to path resolution; other
                // outcomes, such as a cancel, show nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    handlePathOz.getRealPath(result.getData().getData());
                } else if (result.getResultCode() == 64) {
                    // A result code of 64 is treated as a picker error whose text ImagePicker
                    // extracts from the result intent.
                    showMessage(ImagePicker.Companion.getError(result.getData()));
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The WebView is the fragment's whole view, built in code with no layout.
        webView = new WebView(requireContext());
        handlePathOz = new HandlePathOz(requireContext(), this);
        return webView;
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never ran.
        if (handlePathOz != null)
            handlePathOz.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so it also handles links on the first page loaded.
        webView.setWebViewClient(new WebViewClient360(this));
        webView.loadUrl(requireArguments().getString("url"));
    }

    /** The scanner dialog leaves the code it read in this screen's saved state. */
    @Override
    public void initVm() {
        // The scanner writes into this destination's back-stack entry, not its own, so the value
        // is still there after the dialog closes.
        SavedStateHandle state = NavHostFragment.findNavController(this).getBackStackEntry(R.id.webViewFragment).getSavedStateHandle();
        LiveDataUtil.observerNoNull(state.<String>getLiveData("barcode"), getViewLifecycleOwner(), barcode -> {
            // Cleared at once so a recreated view, which LiveData would give the last value again,
            // does not show the same code twice.
            state.set("barcode", null);
            showMessage(getString(R.string.web_view_code_read, barcode));
        });
    }

    @Override
    public void scanCode() {
        // The code read comes back through the handle observed in initVm, not through a return
        // value.
        navigate(R.id.webViewScanBarcodeDialogFragment);
    }

    @Override
    public void uploadPhoto() {
        // Reset so a watermark left from an earlier request is not written on this photo.
        watermark = null;
        // The shared picker dialog is given the same launcher, so its result also lands in
        // pickFile.
        AlertDialogUtil.showImagePickerDialog(requireActivity(), pickFile);
    }

    @Override
    public void uploadPhotoByTypeWithWaterMaker(LoadLocalFileUtils.REQUEST_OF typeOf, String watermaker) {
        // Stored before launching because the picked path arrives later in onRequestHandlePathOz,
        // which reads this field.
        watermark = watermaker;
        pickFile.launch(pickIntent(typeOf));
    }

    @Override
    public void uploadAnyFile() {
        uploadFileByType(LoadLocalFileUtils.REQUEST_OF.ALL);
    }

    @Override
    public void uploadFileByType(LoadLocalFileUtils.REQUEST_OF typeOf) {
        // Plain upload: no watermark, whatever kind of file is picked.
        watermark = null;
        pickFile.launch(pickIntent(typeOf));
    }

    @Override
    public void downloadFile(String url) {
        // Runtime failures while parsing the url or queuing the request, such as a scheme other
        // than http or https, which DownloadManager.Request rejects, end in the error message
        // instead of a crash.
        try {
            // The name is guessed from the url alone, with no content disposition or MIME type,
            // e.g. .../docs/report.pdf gives report.pdf; it titles the notification and names the
            // file in the public Downloads folder.
            String name = URLUtil.guessFileName(url, null, null);
            DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(new DownloadManager.Request(Uri.parse(url))
                    .setTitle(name)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
            // Confirms only that the download was queued; completion is shown by the system
            // notification.
            showMessage(getString(R.string.web_view_downloading, name));
        } catch (RuntimeException e) {
            showMessage(getString(R.string.web_view_download_error, url));
        }
    }

    @Override
    public void findCoordinates() {
        // Asks only for the last known location; the three callbacks cover a fix, a failure and no
        // location, each ending in a message.
        LocationUtils.getInstance(requireContext()).lastLocation(new LocationUtils.LocationUtilsListener() {
            @Override
            public void locationResult(Location location) {
                showMessage(getString(R.string.web_view_coordinates, location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void error(Exception e) {
                showMessage(e.getMessage());
            }

            @Override
            public void locationNoAvailable() {
                showMessage(getString(R.string.web_view_no_location));
            }
        });
    }

    /**
     * The picked file's path: uploaded (with the watermark written on it, when one was asked for).
     * An upload that ends after the user left the screen shows no message.
     */
    @Override
    public void onRequestHandlePathOz(@NonNull PathOz pathOz, @Nullable Throwable throwable) {
        // A path-resolution failure ends here, before the progress dialog is shown.
        if (throwable != null) {
            showMessage(throwable.getMessage());
            return;
        }
        // From here the progress dialog is hidden on each way out: both upload callbacks and the
        // IOException branch.
        AlertDialogUtil.showProgressDialog360(requireContext());
        try {
            // With a watermark, the upload sends the new cached JPEG instead of the picked file.
            String path = watermark == null ? pathOz.getPath() : withWatermark(pathOz.getPath(), watermark);
            UploadFileToS3.uploadAnyFile(path, FOLDER_UPLOADS, new UploadFileToS3.OnFinishUploadFile() {
                @Override
                public void uploadFileToS3Complete(String key, String nameFile, String extension, String sizeFile) {
                    AlertDialogUtil.hideProgressDialog360();
                    // The upload can finish after the fragment is detached, when requireContext in
                    // showMessage would throw; the progress dialog is hidden either way.
                    if (isAdded())
                        showMessage(getString(R.string.web_view_file_uploaded, key));
                }

                @Override
                public void uploadFileToS3Error(Throwable error) {
                    AlertDialogUtil.hideProgressDialog360();
                    if (isAdded())
                        showMessage(error.getMessage());
                }
            });
        } catch (IOException e) {
            // Failure before the upload starts: the progress dialog shown above is closed before
            // the error appears.
            AlertDialogUtil.hideProgressDialog360();
            showMessage(e.getMessage());
        }
    }

    /** The camera or gallery of ImagePicker for photos, the camera for videos, else a chooser of the kind's files. */
    private Intent pickIntent(LoadLocalFileUtils.REQUEST_OF typeOf) {
        // For example PDF reaches the default case and gets a GET_CONTENT chooser limited to
        // application/pdf.
        switch (typeOf) {
            case PHOTO_CAMERA:
                return ImagePicker.Companion.with(requireActivity()).cameraOnly().createIntent();
            case IMAGE:
                return ImagePicker.Companion.with(requireActivity()).galleryOnly().createIntent();
            case VIDEO_CAMERA:
                return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            default:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes(typeOf));
        }
    }

    private static String[] mimeTypes(LoadLocalFileUtils.REQUEST_OF typeOf) {
        switch (typeOf) {
            case VIDEO:
                return new String[]{"video/*"};
            case AUDIO:
                return new String[]{"audio/*"};
            case PDF:
                return new String[]{"application/pdf"};
            case EXCEL:
                return new String[]{"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
            case WORD:
                return new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
            case POWERPOINT:
                return new String[]{"application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
            case TXT:
                return new String[]{"text/plain"};
            default:
                return new String[]{"*/*"};
        }
    }

    /** A JPEG copy of the image with the text written along its lower edge. */
    private String withWatermark(String path, String text) throws IOException {
        // decodeFile returns an immutable bitmap, so a mutable ARGB_8888 copy is made for the
        // Canvas to draw on.
        Bitmap image = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        // The text size is a twentieth of the image height; e.g. an image 1000 px tall gets 50 px
        // text drawn 25 px from the left edge, with its baseline 25 px above the bottom.
        paint.setTextSize(image.getHeight() / 20f);
        new Canvas(image).drawText(text, paint.getTextSize() / 2, image.getHeight() - paint.getTextSize() / 2, paint);
        // Each copy gets a timestamped name in the cache directory rather than overwriting the
        // picked file.
        File file = new File(requireContext().getCacheDir(), "watermark_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 90, whatever the source format.
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private void showMessage(String message) {
        // Every message uses one alert with a fixed title and button; requireContext makes this
        // throw once the fragment is detached.
        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
    }
}
