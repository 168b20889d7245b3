/*
 * Wraps the REST client for the OCR back end: a version query, a database download and a debug
 * package upload, each handing its result to a Consumer once the asynchronous call completes.
 * initRetrofit must run first, because every request uses the static restClient it creates.
 * getVersion and uploadDebugPackage check connectivity, then go through makeRequest, whose
 * body-or-null result a wrapper turns into a DataResponse. downloadDatabase enqueues its own
 * callback so it can read response headers. The shared static lastError is cleared when a request
 * starts and set on a transport failure.
 */
package com.melrelix.ocr.sdk.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.util.Consumer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melrelix.ocr.sdk.models.DataResponse;
import com.melrelix.ocr.sdk.models.DatabaseVersionResponse;
import com.melrelix.ocr.sdk.models.DownloadResponse;
import com.melrelix.ocr.sdk.models.UploadDebugPackageResponse;
import com.melrelix.ocr.sdk.utils.Constants;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceHelper {
    private static final String TAG = "ServiceHelper";
    /**
     * Built once by initRetrofit; makeRequest and downloadDatabase throw NullPointerException
     * while it is still null.
     */
    private static Retrofit retrofit = null;
    public static RestClient restClient = null;
    /**
     * One field serves all requests, and each new request clears it, so it only describes the most
     * recent failure.
     */
    public static Throwable lastError = null;

    /**
     * Repeated calls reuse the existing instances, because each null check builds only what is
     * missing.
     */
    public static void initRetrofit(){
        if(retrofit == null){
            // Gson maps Java field names to snake_case JSON keys; for example, a field dbVersion
            // would be read from a db_version key.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.LOCALHOST)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        if(restClient == null && retrofit != null){
            restClient = retrofit.create(RestClient.class);
        }
    }

    /**
     * Enqueues the call and hands the consumer one value: the body for HTTP 200, or null for any
     * other status or a transport failure.
     */
    private static <T> void makeRequest(Call<T> call, Consumer<T> function){
        lastError = null;

        if(retrofit == null){
            throw new NullPointerException("makeRequest: Retrofit is not initialized");
        }

        if(call == null){
            throw new NullPointerException("makeRequest: Call parameter is not initialized");
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    Constants.logDebug(TAG, "makeRequest->onResponse: Response is successful. Code: " + response.code());
                } else {
                    Constants.logError(TAG, "downloadDatabase->onResponse: Response was not successful. Code: " + response.code());
                }

                T callResponse = null;

                // Only 200 yields a body. Other 2xx codes such as 201 or 204 are logged as
                // successful but still reach the consumer as null.
                switch (response.code()) {
                    case 200:
                        callResponse = response.body();
                        break;
                    default:
                        break;
                }

                function.accept(callResponse);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Constants.logError(TAG, "makeRequest->onFailure: Error while making request", t);
                // Set before the consumer runs, so the wrappers can read the failure message
                // inside it.
                lastError = t;
                function.accept(null);
            }
        });
    }

    private static boolean checkInternetConnection(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void getVersion(Context context, String projectName, String packageName, String apiKey, Consumer<DataResponse<DatabaseVersionResponse>> function) {
        if(!checkInternetConnection(context)){
            // Error code 3 marks the offline case, and no request is made.
            function.accept(new DataResponse<>(false, "No internet connection", 3, null));
            return;
        }

        Call<DataResponse<DatabaseVersionResponse>> call = restClient.getVersion(Constants.getFadBaseUrl(), projectName, packageName, apiKey);

        // A null response means either a transport failure, reported with the Throwable's message
        // from lastError, or a non-200 status, reported as "Internal error".
        makeRequest(call, response -> {
            DataResponse<DatabaseVersionResponse> callResponse = new DataResponse<>(false, "Internal error", null);

            if(response != null){
                callResponse = response;
            }

            if (response == null && lastError != null){
                callResponse = new DataResponse<>(false, lastError.getMessage(), null);
            }

            function.accept(callResponse);
        });
    }

    /**
     * Unlike the other calls, this skips the connectivity check and returns null on any failure
     * instead of a failed DataResponse.
     */
    public static void downloadDatabase(String projectName, String packageName, String apiKey, Consumer<DownloadResponse> function){
        lastError = null;
        if(retrofit == null){
            throw new NullPointerException("downloadDatabase: Retrofit is not initialized");
        }

        Call<ResponseBody> call = restClient.downloadDatabase(Constants.getFadBaseUrl(), projectName, packageName, apiKey);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Constants.logDebug(TAG, "downloadDatabase->onResponse: Response is successful. Code: " + response.code());

                    DownloadResponse downloadResponse = new DownloadResponse();
                    downloadResponse.setBody(response.body());

                    // Headers are read by name. A missing db-version header makes parseInt fail,
                    // which is logged and leaves the version unset.
                    String version = response.headers().get(Constants.DB_VERSION_HEADER_NAME);
                    String hash = response.headers().get(Constants.CONTENT_MD5_HEADER_NAME);

                    try{
                        downloadResponse.setVersion(Integer.parseInt(version));
                    }
                    catch(Exception e){
                        Constants.logError(TAG, "downloadDatabase->onResponse: Error while parsing dbVersion", e);
                    }

                    downloadResponse.setHash(hash);

                    function.accept(downloadResponse);
                } else {
                    Constants.logError(TAG, "downloadDatabase->onResponse: Response was not successful. Code: " + response.code());
                    function.accept(null);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Constants.logError(TAG, "downloadDatabase->onFailure: Error while making request", t);
                lastError = t;
                function.accept(null);
            }
        });
    }

    public static void uploadDebugPackage(Context context, byte[] file, String checksum, Consumer<DataResponse<UploadDebugPackageResponse>> function){
        if(!checkInternetConnection(context)){
            function.accept(new DataResponse<>(false, "No internet connection", 3, null));
            return;
        }

        // The package is sent as a raw octet-stream body, with its checksum passed alongside as a
        // separate argument.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        Call<DataResponse<UploadDebugPackageResponse>> call = restClient.uploadDebugPackage(Constants.getFadBaseUrl(), requestFile, checksum);

        makeRequest(call, response -> {
            DataResponse<UploadDebugPackageResponse> callResponse = new DataResponse<>(false, "Internal error", null);

            if(response != null){
                callResponse = response;
            }

            if (response == null && lastError != null){
                callResponse = new DataResponse<>(false, lastError.getMessage(), null);
            }

            function.accept(callResponse);
        });
    }
}
