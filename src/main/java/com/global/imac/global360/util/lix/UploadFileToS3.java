/*
 * Uploads a local file to S3 and reports the result through OnFinishUploadFile. Images can be
 * compressed by ImageUtil.compressImage first, either always or only when larger than 1 MB. Every
 * path, compressed or not, ends in uploadFile, which passes the file to SubirS3 and turns its
 * listener into the caller's callback. uploadFileToS3 is a separate route that streams data
 * straight to Amplify Storage and only logs the outcome.
 */
package com.global.imac.global360.util.lix;

import android.content.Context;

import com.amplifyframework.core.Amplify;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.FileUtils;
import com.global.imac.global360.util.ImageUtil;
import com.global.imac.global360.util.StringsUtils;

import java.io.File;
import java.io.InputStream;

import timber.log.Timber;

public class UploadFileToS3 {

    /**
     * Compresses whatever the size. An empty compressed path from ImageUtil counts as failure and
     * goes to uploadFileToS3Error, so no upload is attempted.
     */
    public static void uploadImageAlwaysCompress(Context context, String pathFileUpload, String nameFolderToSave, OnFinishUploadFile onFinishUploadFile) {
        ImageUtil.compressImage(context, pathFileUpload, pathFileCompressImage -> {
            if (StringsUtils.isEmpty(pathFileCompressImage))
                onFinishUploadFile.uploadFileToS3Error(new Exception("Error al comprimir la imagen"));
            else
                uploadFile(pathFileCompressImage, nameFolderToSave, onFinishUploadFile);
        });
    }

    public static void uploadImage(Context context, String pathFileUpload, String nameFolderToSave, OnFinishUploadFile onFinishUploadFile) {

        Timber.d("uploadImage> el archivo pesa : " + FileUtils.getSizeByPathFile(pathFileUpload));

        // A file of exactly 1048576 bytes is uploaded unchanged, while one of 1048577 bytes goes
        // through compression and is checked for failure as in uploadImageAlwaysCompress.
        if (FileUtils.isTheSizeOrSmaller(pathFileUpload, 1048576L)) {// si pesa igual o menos a 1 MB no lo comprimira

            Timber.d("uploadImage> el archivo no se comprime");
            uploadFile(pathFileUpload, nameFolderToSave, onFinishUploadFile);

        } else {

            Timber.d("uploadImage> el archivo se comprimira...");

            ImageUtil.compressImage(context, pathFileUpload, pathFileCompressImage -> {
                if (StringsUtils.isEmpty(pathFileCompressImage))
                    onFinishUploadFile.uploadFileToS3Error(new Exception("Error al comprimir la imagen"));
                else
                    uploadFile(pathFileCompressImage, nameFolderToSave, onFinishUploadFile);
            });
        }
    }

    public static void uploadAnyFile(String pathFileUpload, String nameFolderToSave, OnFinishUploadFile onFinishUploadFile) {

        // The type is judged only from the file extension. Images take uploadImage's size-based
        // path with the application context, and all other types upload unchanged.
        if (FileUtils.Type.getTypeFileByExtension(FileUtils.getExtension(new File(pathFileUpload))) == FileUtils.Type.IMAGE) {
            Timber.d("uploadAnyFile> se subira una imagen");
            uploadImage(Application360.getContext(), pathFileUpload, nameFolderToSave, onFinishUploadFile);
        } else {
            Timber.d("uploadAnyFile> subiendo un archivo que NO es imagen");
            uploadFile(pathFileUpload, nameFolderToSave, onFinishUploadFile);
        }
    }


    /**
     * Calls SubirS3 with the profile's id360, the target folder, a fixed "0" and the current
     * millis as text. On success the caller receives SubirS3's key and extension, a name built
     * from a fresh completion timestamp plus that extension, and a size re-read from the uploaded
     * path, which is the compressed file when compression ran.
     */
    private static void uploadFile(String pathFileUpload, String nameFolderToSave, OnFinishUploadFile onFinishUploadFile) {

        SubirS3.uploadPeruReportFile(
                Application360.getContext(),
                ConfigurationProfileUtils.getInstance().getId360(),
                nameFolderToSave,
                "0",
                String.valueOf(System.currentTimeMillis()),
                pathFileUpload,
                new SubirS3.S3FileKeyListener() {
                    @Override
                    public void BucketFileKey(String key, String size, String ext) {

                        onFinishUploadFile.uploadFileToS3Complete(
                                key,
                                System.currentTimeMillis() + "." + ext,
                                ext,
                                String.valueOf(FileUtils.getSizeByPathFile(pathFileUpload))
                        );
                    }

                    @Override
                    public void ErrorSubirArchivo(Throwable throwable) {
                        onFinishUploadFile.uploadFileToS3Error(throwable);
                    }
                });
    }


    /**
     * Uses nameFolder as the storage key. Success, failure and exceptions thrown while starting
     * the upload are only logged, and the caller is told nothing.
     */
    public static void uploadFileToS3(InputStream inputStream, String nameFolder) {

        try {
            Amplify.Storage.uploadInputStream(
                    nameFolder,
                    inputStream,
                    result -> Timber.i("uploadFileToS3> Successfully uploaded: " + result.getKey()),
                    storageFailure -> Timber.e("uploadFileToS3> Upload failed", storageFailure)
            );
        } catch (Exception error) {
            Timber.e("uploadFileToS3> Could not find file to open for input stream.", error);
        }
    }


    /**
     * Receives the result of the upload methods other than uploadFileToS3, with key, name,
     * extension and size all passed as strings.
     */
    public interface OnFinishUploadFile {
        void uploadFileToS3Complete(String key, String nameFile, String extension, String sizeFile);
        void uploadFileToS3Error(Throwable throwable);
    }
}
