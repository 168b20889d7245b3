/*
 * Declares the OCR server calls for Retrofit; each returns a Call that the caller executes or
 * enqueues. The base URL goes in with encoded = true, so its slashes and other characters are
 * inserted unescaped.
 */
package com.melrelix.ocr.sdk.service;

import com.melrelix.ocr.sdk.models.DataResponse;
import com.melrelix.ocr.sdk.models.DatabaseVersionResponse;
import com.melrelix.ocr.sdk.models.UploadDebugPackageResponse;
import com.melrelix.ocr.sdk.utils.Constants;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * The OCR server. The first argument of each call is the environment's base URL, put in place of
 * {base}.
 */
public interface RestClient {

    /**
     * Asks which database version the server holds, with the project, package and API key headers
     * identifying the caller.
     */
    @GET(Constants.FAD_DATABASE_VERSION_URL)
    Call<DataResponse<DatabaseVersionResponse>> getVersion(@Path(value = "base", encoded = true) String baseUrl,
                                                           @Header(Constants.PROJECT_NAME_HEADER_NAME) String projectName,
                                                           @Header(Constants.PACKAGE_NAME_HEADER_NAME) String packageName,
                                                           @Header(Constants.API_KEY_HEADER_NAME) String apiKey);

    @Streaming
    @GET(Constants.FAD_DATABASE_DOWNLOAD_URL)
    Call<ResponseBody> downloadDatabase(@Path(value = "base", encoded = true) String baseUrl,
                                        @Header(Constants.PROJECT_NAME_HEADER_NAME) String projectName,
                                        @Header(Constants.PACKAGE_NAME_HEADER_NAME) String packageName,
                                        @Header(Constants.API_KEY_HEADER_NAME) String apiKey);

    /**
     * Sends the debug log as the request body with its checksum header; unlike the other calls it
     * carries no project, package or key header.
     */
    @POST(Constants.FAD_DEBUG_PACKAGE_UPLOAD_URL)
    Call<DataResponse<UploadDebugPackageResponse>> uploadDebugPackage(@Path(value = "base", encoded = true) String baseUrl,
                                                                      @Body RequestBody file,
                                                                      @Header(Constants.CHECKSUM_HEADER_NAME) String checksum);
}
