/*
 * A Retrofit interface whose paths resolve against the endpoint given to ManagerApiAdapter; every
 * call returns an RxJava Observable, and Gson converts bodies and answers. The two oauth calls
 * take their Authorization and extra headers as arguments, while the other calls get the stored
 * token from the adapter's interceptor when the client was built with getInstance.
 */
package com.valvitix.sdk.commons.io;

import com.valvitix.sdk.commons.model.analize.AnalyzeDocumentData;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.io.model.BaseResponse;
import com.valvitix.sdk.commons.io.model.CheckTokenResponse;
import com.valvitix.sdk.commons.io.model.EventResponse;
import com.valvitix.sdk.commons.io.model.FaceTecSession;
import com.valvitix.sdk.commons.io.model.TokenResponse;
import com.valvitix.sdk.commons.io.model.licenses.NorrilinValues;
import com.valvitix.sdk.commons.model.resume.ValidationResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The manager API of the SDK.
 */
public interface ManagerApiService {

    /**
     * Sends the grant type, username and password as a form; the header map carries the extra
     * headers, and the Authorization argument carries the Basic client credentials built by
     * Authenticator.requestNewToken.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<TokenResponse> getAuthTokenHSBC(@HeaderMap Map<String, String> headers,
                                               @Header("Authorization") String authorization,
                                               @Field("grant_type") String grantType,
                                               @Field("username") String username,
                                               @Field("password") String password);

    /**
     * Checks a token sent as a form field; the answer has jti when the token is valid and error
     * otherwise.
     */
    @FormUrlEncoded
    @POST("oauth/check_token")
    Observable<CheckTokenResponse> checkTokenHSBC(@HeaderMap Map<String, String> headers,
                                                  @Header("Authorization") String authorization,
                                                  @Field("token") String token);

    /**
     * Sends the two face images and the external reference as three multipart parts.
     */
    @Multipart
    @POST("biometrics/compare-faces")
    Observable<BaseResponse> sendCompareFacesNew(@Part MultipartBody.Part image1,
                                                 @Part MultipartBody.Part image2,
                                                 @Part MultipartBody.Part externalRefId);

    @GET("validations/{requisitionId}")
    Observable<ValidationResponse> getValidationData(@Path("requisitionId") String requisitionId);

    @GET("validations/{requisitionId}/detail")
    Observable<BaseResponse> getValidationDetail(@Path("requisitionId") String requisitionId);

    @GET("facetec/session-token")
    Observable<FaceTecSession> getFaceTecSession();

    /**
     * Gson serializes the event map as the JSON body.
     */
    @POST("processes/{processId}/events")
    Observable<EventResponse> sendEvent(@Path("processId") String processId, @Body Map<String, Object> event);

    @POST("processes/{processId}/document-analysis")
    Observable<AnalyzeDocumentData> analyzeDocument(@Path("processId") String processId, @Body Map<String, Object> request);

    /**
     * The whole document is serialized as the JSON body.
     */
    @POST("processes/{processId}/id-validation")
    Observable<BaseResponse> validateId(@Path("processId") String processId, @Body IdentityDocument document);

    /**
     * The provider fills the path and packageName fills the query; the answer is read into
     * NorrilinValues.
     */
    @GET("licenses/{provider}")
    Observable<NorrilinValues> getLicenses(@Path("provider") String provider, @Query("packageName") String packageName);
}
