/*
 * Uploads local files to an S3 bucket and turns them into public object URLs, building each object
 * key from a fixed "public/" prefix plus caller-supplied parts. uploadS3 is the single upload
 * path: it sets up Cognito-backed credentials, an S3 client and a TransferUtility, starts the
 * transfer and hands progress, completion and errors to the caller's TransferListener. The
 * generateNewFile and upload* helpers first compose a key with one of the S3*Format methods, then
 * call uploadS3. When the transfer reaches COMPLETED they pass the URL from GetBucketFileURL to an
 * S3FileKeyListener. Setting the LOCAL_URL_PROPERTY system property points both Cognito and S3 at
 * another base URL.
 */
package com.global.imac.global360.data.remote;

import android.content.Context;
import android.os.StrictMode;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.global.imac.global360.R;
import com.global.imac.global360.ui.feature.communications.messenger.MessengerFragment;
import com.global.imac.global360.util.FileUtils;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.TAG;

import java.io.File;

import timber.log.Timber;

/**
 * Every member is static and no state is kept between calls, so each upload builds its own
 * credentials provider, client and TransferUtility.
 */
public class SubirS3 {

    private static final String LOG_TAG = "SubirS3";

    /**
     * Bucket used both as the upload target in uploadS3 and as the host prefix in
     * GetBucketFileURL, so the two must stay in step.
     */
    static final String BUCKET_NAME = "example-bucket";

    private static final String COGNITO_POOL_ID = "us-east-1:00000000-0000-0000-0000-000000000000";

    /** System property: base URL of an S3 and Cognito Identity endpoint to use instead of AWS. */
    public static final String LOCAL_URL_PROPERTY = "global360.s3.url";

    /**
     * Returns as soon as the transfer is queued; the outcome reaches the caller only through
     * transferListener, and nombreArchivo is used as the object key exactly as given.
     */
    public static void uploadS3(Context context, File path, String nombreArchivo, TransferListener transferListener) {
        // Replaces the calling thread's StrictMode policy with one that permits everything, so
        // client setup work on this thread is not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Create a Cognito credentialsProvider for 'Unauthenticated' or 'Authenticated'
        // access
        CognitoCredentialsProvider credentialsProvider = new CognitoCredentialsProvider(
                COGNITO_POOL_ID, Regions.US_EAST_1);
        // Read on every call, so setting or clearing the property affects the next upload without
        // restarting anything.
        String localUrl = System.getProperty(LOCAL_URL_PROPERTY);
        if (localUrl != null) {
            AmazonCognitoIdentityClient cognito = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
            cognito.setRegion(Region.getRegion(Regions.US_EAST_1));
            cognito.setEndpoint(localUrl);
            // The provider is rebuilt around a Cognito client that signs with anonymous
            // credentials and talks to the redirected endpoint; this has to happen before the S3
            // client below is built, because that client takes the provider at construction.
            credentialsProvider = new CognitoCredentialsProvider(null, COGNITO_POOL_ID, null, null, cognito, null);
        }
        // Create a Client to your AWS account
        AmazonS3Client s3 = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.US_EAST_1));
        // Redirects S3 calls to the same base URL as Cognito, so a redirected setup never mixes
        // the redirected endpoint with AWS.
        if (localUrl != null) s3.setEndpoint(localUrl);

        TransferUtility transferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(s3)
                .build();


        // Starts the upload of path under key nombreArchivo in BUCKET_NAME and returns an observer
        // for that transfer.
        TransferObserver uploadObserver =
                transferUtility.upload(
                        BUCKET_NAME,
                        nombreArchivo,
                        path);

        // The listener is attached after the transfer has been started; every later state,
        // progress and error callback goes to it.
        uploadObserver.setTransferListener(transferListener);
    }

    /**
     * Builds "public/" plus the PATH_BUCKET_FORMAT string resource filled with idUsuario as the
     * first argument and nombreArchivo as the second; the key layout therefore lives in resources,
     * not in code.
     */
    public static String S3PerfilFormat(Context context, String idUsuario, String nombreArchivo) {

        String BUCKET_PATH_FORMAT = context.getResources().getString(R.string.PATH_BUCKET_FORMAT);

        //Indicar Nombre de archivo
        String imageKey = "public/" + String.format(BUCKET_PATH_FORMAT, idUsuario, nombreArchivo);
        Timber.tag(LOG_TAG).d("Nombre de archivo: " + imageKey);
        return imageKey;
    }

    /**
     * Same formatting as S3PerfilFormat, but under the "public/constancias_vacunacion/" prefix.
     */
    public static String S3ConstanciasFormat(Context context, String idUsuario, String nombreArchivo) {

        String BUCKET_PATH_FORMAT = context.getResources().getString(R.string.PATH_BUCKET_FORMAT);

        //Indicar Nombre de archivo
        String imageKey = "public/constancias_vacunacion/" + String.format(BUCKET_PATH_FORMAT, idUsuario, nombreArchivo);
        Timber.tag(LOG_TAG).d("Nombre de archivo: " + imageKey);
        return imageKey;
    }

    /**
     * Fills PATH_MESSENGER_BUCKET_FORMAT with sender, recipient, the cleaned format and the file
     * name, in that argument order.
     */
    public static String S3MessengerFileFormat(Context context, String idUsuario, String idDestinatario, String formato, String nombreArchivo) {
        String BUCKET_PATH_FORMAT = context.getResources().getString(R.string.PATH_MESSENGER_BUCKET_FORMAT);
        //Indicar Nombre de archivo
        String imageKey = "public/" + String.format(BUCKET_PATH_FORMAT,
                idUsuario,
                idDestinatario,
                StringsUtils.cleanFileFormat(formato),
                nombreArchivo);

        Timber.d("Nombre de archivo: " + imageKey);
        return imageKey;
    }

    /**
     * Example: "abc.png" gives "public/grupos/abc.png".
     */
    public static String S3GroupIconFileFormat(String nombreArchivo) {
        String BUCKET_PATH_FORMAT = "%1$s/%2$s";
        String folderName = "grupos";

        //Indicar Nombre de archivo
        String imageKey = "public/" + String.format(BUCKET_PATH_FORMAT, folderName, nombreArchivo);

        Timber.d("Nombre de archivo: " + imageKey);
        return imageKey;
    }

    /**
     * Example: id360 "X1", reportName "R", numberPhoto "2", namePhoto "f.jpg" give
     * "public/X1/R/2/f.jpg"; no part is cleaned here, so callers must pass key-ready values.
     */
    public static String S3PeruReportImageFormat(
            String id360,
            String reportName,
            String numberPhoto,
            String namePhoto
    ) {
        String BUCKET_PATH_FORMAT = "%1$s/%2$s/%3$s/%4$s";
        //Indicar Nombre de archivo
        String imageKey = "public/" + String.format(
                BUCKET_PATH_FORMAT,
                id360,
                reportName,
                numberPhoto,
                namePhoto);

        Timber.d("Nombre de archivo: " + imageKey);
        return imageKey;
    }

    /**
     * Example: id360 "X1" and namePhoto "f.jpg" give "public/X1/DocumentosTarjetaOperacion/f.jpg".
     */
    public static String S3OperationCardImageFormat(
            String id360,
            String namePhoto
    ) {
        String BUCKET_PATH_FORMAT = "%1$s/%2$s/%3$s";
        //Indicar Nombre de archivo
        String imageKey = "public/" + String.format(
                BUCKET_PATH_FORMAT,
                id360,
                "DocumentosTarjetaOperacion",
                namePhoto);

        Timber.d("Nombre de archivo: " + imageKey);
        return imageKey;
    }

    public static String GetBucketFileURL(String fileKey) {
        String BUCKET_URL_FORMAT = "%1$s/%2$s";
        String bucketUrl = "https://" + BUCKET_NAME + ".s3.amazonaws.com";

        // '@' must be percent-encoded in the object URL
        String fileUrl = String.format(BUCKET_URL_FORMAT, bucketUrl, fileKey.replace("@", "%40"));
        return fileUrl;
    }

    /**
     * Callback pair for the upload helpers below; on success BucketFileKey receives the full
     * object URL from GetBucketFileURL, a size label for the local file and the extension.
     */
    public interface S3FileKeyListener {
        void BucketFileKey(String bucketKey, String fileSize, String format);

        void ErrorSubirArchivo(Throwable throwable);
    }

    /**
     * The key depends only on the cleaned groupId and the file's extension, so uploading again for
     * the same group with the same extension writes to the same key and returns the same URL.
     */
    public static void generateNewFile(Context context, String groupId, String filePath, S3FileKeyListener listener) {
        File file = new File(filePath);
        String fileFormat = StringsUtils.getFileFormat(file.getName());
        String s3FileName = SubirS3.S3GroupIconFileFormat(StringsUtils.cleanString(groupId) + "." + fileFormat);
        SubirS3.uploadS3(context, file, s3FileName, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                //state true cuando ya termino
                if (state == TransferState.COMPLETED) {
                    // Only COMPLETED triggers the success callback; other states such as paused or
                    // canceled are ignored here.
                    String fileUrl = SubirS3.GetBucketFileURL(s3FileName);
                    listener.BucketFileKey(fileUrl, FileUtils.getFolderSizeLabel(file), fileFormat);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Example: 512 of 2048 bytes gives 100 * 512 / 2048 = 25; the bytesTotal check
                // returns 0 while the total is still unknown and avoids dividing by zero.
                long progressPercentage = bytesTotal > 0 ? 100L * bytesCurrent / bytesTotal : 0;
                Timber.tag(TAG.miTag(MessengerFragment.class.getSimpleName())).d(
                        "State changed: " + id + " - current: " + bytesCurrent +
                                " total: " + bytesTotal + " progress: " + progressPercentage);
            }

            @Override
            public void onError(int id, Exception ex) {
                // Muestra el error que se tuvo
                ex.printStackTrace();
                // Errors reported by the transfer reach the caller with the original exception.
                listener.ErrorSubirArchivo(ex);
            }
        });
    }

    public static void uploadPeruReportFile(
            Context context,
            String id360,
            String reportName,
            String numberPhoto,
            String namePhoto,
            String filePath,
            S3FileKeyListener listener
    ) {
        // The try only covers the synchronous part (building the key and starting the upload);
        // failures after that arrive through onError instead.
        try {
            File file = new File(filePath);
            String fileFormat = StringsUtils.getFileFormat(file.getName());
            // The current time in milliseconds is added to the cleaned photo name, so repeated
            // uploads of the same name get different keys; for example "foto" becomes
            // "foto_1234.jpg" inside "public/id360/reportName/numberPhoto/".
            String s3FileName = SubirS3.S3PeruReportImageFormat(
                    id360,
                    reportName,
                    numberPhoto,
                    StringsUtils.cleanString(namePhoto) + "_" + System.currentTimeMillis() + "." + fileFormat
            );
            SubirS3.uploadS3(context, file, s3FileName, new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    //state true cuando ya termino
                    if (state == TransferState.COMPLETED) {
                        String fileUrl = SubirS3.GetBucketFileURL(s3FileName);
                        listener.BucketFileKey(fileUrl, FileUtils.getFolderSizeLabel(file), fileFormat);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    long progressPercentage = bytesTotal > 0 ? 100L * bytesCurrent / bytesTotal : 0;
                    Timber.d("State changed: " + id + " - current: " + bytesCurrent +
                            " total: " + bytesTotal + " progress: " + progressPercentage);
                }

                @Override
                public void onError(int id, Exception ex) {
                    // Muestra el error que se tuvo
                    ex.printStackTrace();
                    listener.ErrorSubirArchivo(ex);
                }
            });
        } catch (Exception exception) {
            // Synchronous setup failures reach the listener as a new generic exception, so the
            // original cause is not passed on.
            listener.ErrorSubirArchivo(new Exception("Algo ocurrió."));
        }
    }

    public static void uploadOperationCardDocument(
            Context context,
            String id360,
            String namePhoto,
            String filePath,
            S3FileKeyListener listener
    ) {
        File file = new File(filePath);
        String fileFormat = StringsUtils.getFileFormat(file.getName());
        // Same time-suffixed naming as uploadPeruReportFile, but under the fixed
        // DocumentosTarjetaOperacion folder; unlike that method, setup exceptions here are thrown
        // to the caller instead of being sent to the listener.
        String s3FileName = SubirS3.S3OperationCardImageFormat(
                id360,
                StringsUtils.cleanString(namePhoto) + "_" + System.currentTimeMillis() + "." + fileFormat
        );
        SubirS3.uploadS3(context, file, s3FileName, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                //state true cuando ya termino
                if (state == TransferState.COMPLETED) {
                    String fileUrl = SubirS3.GetBucketFileURL(s3FileName);
                    listener.BucketFileKey(fileUrl, FileUtils.getFolderSizeLabel(file), fileFormat);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                long progressPercentage = bytesTotal > 0 ? 100L * bytesCurrent / bytesTotal : 0;
                Timber.tag(TAG.miTag(MessengerFragment.class.getSimpleName())).d(
                        "State changed: " + id + " - current: " + bytesCurrent +
                                " total: " + bytesTotal + " progress: " + progressPercentage);
            }

            @Override
            public void onError(int id, Exception ex) {
                // Muestra el error que se tuvo
                ex.printStackTrace();
                listener.ErrorSubirArchivo(ex);
            }
        });
    }

}
