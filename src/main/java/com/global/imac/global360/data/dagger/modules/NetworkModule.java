/*
 * Builds Retrofit clients for the backend, one per service path, and creates service interfaces
 * from a client passed in. Each Retrofit-returning method builds a fresh OkHttpClient and Retrofit
 * on every call and reads the backend URL property at that moment, so a property set later only
 * affects clients built later. The service methods bind to whatever client they are given; which
 * path serves which interface is settled where these methods are called. socketUrl reuses the same
 * URL rule for web socket addresses.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.riskanalysis.technicals.DataReportRiskAnalysisResponse;
import com.global.imac.global360.data.remote.AngelesVerdesServices;
import com.global.imac.global360.data.remote.ApiUmSmatlaService;
import com.global.imac.global360.data.remote.CitizenReportServices;
import com.global.imac.global360.data.remote.Claro360Services;
import com.global.imac.global360.data.remote.CodigoInvitacionesServices;
import com.global.imac.global360.data.remote.CommuteServices;
import com.global.imac.global360.data.remote.Empresa360DevAntonioServices;
import com.global.imac.global360.data.remote.Empresa360DevMoisesServices;
import com.global.imac.global360.data.remote.Empresa360Services;
import com.global.imac.global360.data.remote.ExpertsServices;
import com.global.imac.global360.data.remote.FCMServices;
import com.global.imac.global360.data.remote.GISServices;
import com.global.imac.global360.data.remote.GovernmentServices;
import com.global.imac.global360.data.remote.HoraGlobalApi;
import com.global.imac.global360.data.remote.MainMenuOrderAPI;
import com.global.imac.global360.data.remote.MobileCardServices;
import com.global.imac.global360.data.remote.OnBoarding360;
import com.global.imac.global360.data.remote.ProtocoloClinicoServices;
import com.global.imac.global360.data.remote.PublicApiServices;
import com.global.imac.global360.data.remote.RoutesServices;
import com.global.imac.global360.data.remote.SOSServices;
import com.global.imac.global360.data.remote.SeguridadSanitariaServices;
import com.global.imac.global360.data.remote.SmartlaService;
import com.global.imac.global360.data.remote.Sos360Service;
import com.global.imac.global360.data.remote.SupportServices;
import com.global.imac.global360.data.remote.TransaccionesServices;
import com.global.imac.global360.data.remote.VideoAnalyticsServices;
import com.global.imac.global360.data.remote.VideoVigilanciaServices;
import com.global.imac.global360.data.remote.chedraui.ChedrauiImpresionServices;
import com.global.imac.global360.data.remote.chedraui.ChedrauiServices;
import com.global.imac.global360.data.remote.deserializer.InfoReportRiskAnalysisDeserializer;
import com.global.imac.global360.data.repository.services.AnalyticsServices;
import com.global.imac.global360.data.repository.services.reports.ActivationsNetworkServices;
import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;
import com.global.imac.global360.data.repository.services.reports.RiskAnalysisServices;
import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;
import com.global.imac.global360.data.repository.services.reports.chedraui.ChedrauiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients and their services. Every client's base URL is the one backend setting
 * (system property {@value #BACKEND_URL_PROPERTY}) followed by the client's own path.
 */
public class NetworkModule {
    /**
     * Key read by baseUrl; set it with System.setProperty before the first client is built,
     * because existing clients keep the URL they were built with.
     */
    public static final String BACKEND_URL_PROPERTY = "global360.backend.url";
    private static final String DEFAULT_BACKEND_URL = "http://127.0.0.1:8080/";

    /**
     * Makes the backend end in a slash, then appends the path and a final slash: backend "b" with
     * path "gis" gives "b/gis/", and an empty path gives "b//". Retrofit rejects a base URL that
     * does not end in '/', so the final slash is required.
     */
    static String baseUrl(String path) {
        // Read on every call, not cached, so each new client sees the current property value.
        String backend = System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL);
        return (backend.endsWith("/") ? backend : backend + "/") + path + "/";
    }

    /** The web socket address of a client's path on the backend (ws:// or wss://). */
    public static String socketUrl(String path) {
        return baseUrl(path).replaceFirst("^http", "ws");
    }

    /**
     * Every client gets its own OkHttpClient, so no connection pool or cache is shared between
     * paths; connecting waits up to 30 seconds and each read up to 60.
     */
    private static Retrofit retrofit(String path, Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // Gson converts request and response bodies, and the RxJava3 adapter lets service methods
        // return Observable, Single and similar types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl(path))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Default Gson with no custom adapters, used by every path except the one built in
     * providerSaturatedNetwork.
     */
    private static Retrofit retrofit(String path) {
        return retrofit(path, new GsonBuilder().create());
    }

    /**
     * Each call builds a new client for "plataforma"; keeping one instance is up to the caller or
     * the binding's scope.
     */
    public static Retrofit provideRetrofitPlataformaControlador() {
        return retrofit("plataforma");
    }

    /**
     * retrofit.create returns a proxy for the interface; its requests go to the base URL of the
     * client passed in, whichever path that is.
     */
    public static MainMenuOrderAPI provideMainMenuOrderAPI(Retrofit retrofit) {
        return retrofit.create(MainMenuOrderAPI.class);
    }

    public static OnBoarding360 provideOnBoarding(Retrofit retrofit) {
        return retrofit.create(OnBoarding360.class);
    }

    public static CodigoInvitacionesServices provideCodigoInvitacionesServices(Retrofit retrofit) {
        return retrofit.create(CodigoInvitacionesServices.class);
    }

    public static TransaccionesServices provideTransacciones(Retrofit retrofit) {
        return retrofit.create(TransaccionesServices.class);
    }

    public static CitizenReportServices provideCitizenReport(Retrofit retrofit) {
        return retrofit.create(CitizenReportServices.class);
    }

    public static Sos360Service sosService(Retrofit retrofit) {
        return retrofit.create(Sos360Service.class);
    }

    /**
     * "chedraui" here and "chedraui-impresion" below are separate clients, each with its own
     * connection pool.
     */
    public static Retrofit providerChedraui() {
        return retrofit("chedraui");
    }

    public static ChedrauiServices provideChedraui(Retrofit retrofit) {
        return retrofit.create(ChedrauiServices.class);
    }

    public static Retrofit providerChedrauiImpresion() {
        return retrofit("chedraui-impresion");
    }

    public static ChedrauiImpresionServices provideChedrauiImpresion(Retrofit retrofit) {
        return retrofit.create(ChedrauiImpresionServices.class);
    }

    public static Retrofit provideRetrofitEmpresa360() {
        return retrofit("empresa360");
    }

    public static Empresa360Services provideEmpresa360(Retrofit retrofit) {
        return retrofit.create(Empresa360Services.class);
    }

    /**
     * The only client built with a custom Gson; its timeouts and call adapter match all the
     * others.
     */
    public static Retrofit providerSaturatedNetwork() {
        // This client also serves RiskAnalysisServices, whose reports need their own reader.
        return retrofit("reportes", new GsonBuilder()
                .registerTypeAdapter(DataReportRiskAnalysisResponse.class, new InfoReportRiskAnalysisDeserializer())
                .create());
    }

    public static SaturatedNetworkServices provideSaturatedNetwork(Retrofit retrofit) {
        return retrofit.create(SaturatedNetworkServices.class);
    }

    public static JornadaNetworkServices provideJornadaLaboral(Retrofit retrofit) {
        return retrofit.create(JornadaNetworkServices.class);
    }

    /**
     * RiskAnalysisServices responses containing DataReportRiskAnalysisResponse go through
     * InfoReportRiskAnalysisDeserializer only when given the client from providerSaturatedNetwork;
     * any other client decodes that type with default Gson.
     */
    public static RiskAnalysisServices provideRiskAnalysisServices(Retrofit retrofit) {
        return retrofit.create(RiskAnalysisServices.class);
    }

    /**
     * As with every Retrofit method here, only the path differs; timeouts and converters match the
     * other clients.
     */
    public static Retrofit provideRetrofitEmpresa360DevMoises() {
        return retrofit("empresa360-moises");
    }

    public static Empresa360DevMoisesServices provideEmpresa360DevMoises(Retrofit retrofit) {
        return retrofit.create(Empresa360DevMoisesServices.class);
    }

    public static Retrofit provideRetrofitEmpresa360DevAntonio() {
        return retrofit("empresa360-antonio");
    }

    public static Empresa360DevAntonioServices provideEmpresa360DevAntonio(Retrofit retrofit) {
        return retrofit.create(Empresa360DevAntonioServices.class);
    }

    public static Retrofit provideRetrofitHoraGlobal() {
        return retrofit("hora");
    }

    public static HoraGlobalApi provideHoraGlobal(Retrofit retrofit) {
        return retrofit.create(HoraGlobalApi.class);
    }

    public static Retrofit provideRetrofitSepomexApi() {
        return retrofit("sepomex");
    }

    public static PublicApiServices providePublicApiServices(Retrofit retrofit) {
        return retrofit.create(PublicApiServices.class);
    }

    /**
     * One "videovigilancia" client can serve both VideoVigilanciaServices and
     * VideoAnalyticsServices below, since each service method accepts any client.
     */
    public static Retrofit provideVideoVigilacia() {
        return retrofit("videovigilancia");
    }

    public static VideoVigilanciaServices provideVigilanciaServices(Retrofit retrofit) {
        return retrofit.create(VideoVigilanciaServices.class);
    }

    public static VideoAnalyticsServices provideVideoAnalyticsServices(Retrofit retrofit) {
        return retrofit.create(VideoAnalyticsServices.class);
    }

    public static Retrofit provideRetrofitExperts() {
        return retrofit("expertos");
    }

    public static ExpertsServices provideExperts(Retrofit retrofit) {
        return retrofit.create(ExpertsServices.class);
    }

    /**
     * Path "fcm" sits on the same backend as every other client; no separate host is configured
     * for it.
     */
    public static Retrofit provideRetrofitFCM() {
        return retrofit("fcm");
    }

    public static FCMServices provideFCM(Retrofit retrofit) {
        return retrofit.create(FCMServices.class);
    }

    public static Retrofit provideRetrofitSOS() {
        return retrofit("sos");
    }

    public static SOSServices provideSos(Retrofit retrofit) {
        return retrofit.create(SOSServices.class);
    }

    public static Retrofit provideRetrofitSeguridadSanitaria() {
        return retrofit("seguridad-sanitaria");
    }

    public static SeguridadSanitariaServices provideSeguridadSanitaria(Retrofit retrofit) {
        return retrofit.create(SeguridadSanitariaServices.class);
    }

    public static Retrofit provideProtocoloClinico() {
        return retrofit("protocolo-clinico");
    }

    public static ProtocoloClinicoServices provideProtocoloClinicoServices(Retrofit retrofit) {
        return retrofit.create(ProtocoloClinicoServices.class);
    }

    public static Retrofit provideRetrofitGis360() {
        return retrofit("gis");
    }

    public static GISServices provideGis360(Retrofit retrofit) {
        return retrofit.create(GISServices.class);
    }

    public static Retrofit provideMobileCard() {
        return retrofit("mobilecard");
    }

    public static MobileCardServices provideMobileCardServices(Retrofit retrofit) {
        return retrofit.create(MobileCardServices.class);
    }

    public static Retrofit provideValidateCamera() {
        return retrofit("soporte");
    }

    public static SupportServices provideSupportServices(Retrofit retrofit) {
        return retrofit.create(SupportServices.class);
    }

    public static Retrofit claro360() {
        return retrofit("claro360");
    }

    public static Claro360Services provideClaro360(Retrofit retrofit) {
        return retrofit.create(Claro360Services.class);
    }

    public static Retrofit provideCommute() {
        return retrofit("commute");
    }

    public static CommuteServices provideCommuteServices(Retrofit retrofit) {
        return retrofit.create(CommuteServices.class);
    }

    public static Retrofit provideGovernment() {
        return retrofit("gobierno");
    }

    public static GovernmentServices provideGovernmentServices(Retrofit retrofit) {
        return retrofit.create(GovernmentServices.class);
    }

    public static Retrofit provideAngelesVerdes() {
        return retrofit("angeles-verdes");
    }

    public static AngelesVerdesServices provideAngelesVerdesServices(Retrofit retrofit) {
        return retrofit.create(AngelesVerdesServices.class);
    }

    public static Retrofit providerSmartla() {
        return retrofit("smartla");
    }

    public static SmartlaService provideSmartla(Retrofit retrofit) {
        return retrofit.create(SmartlaService.class);
    }

    public static Retrofit providerApiUmSmartla() {
        return retrofit("um-smartla");
    }

    public static ApiUmSmatlaService provideApiUmSmartla(Retrofit retrofit) {
        return retrofit.create(ApiUmSmatlaService.class);
    }

    /**
     * Path "analytics"; AnalyticsServices comes from a different package than most services but is
     * built the same way.
     */
    public static Retrofit providerAnalytics() {
        return retrofit("analytics");
    }

    public static AnalyticsServices analyticsService(Retrofit retrofit) {
        return retrofit.create(AnalyticsServices.class);
    }

    /**
     * Path "chedraui360" differs from "chedraui" above and yields its own client and URL.
     */
    public static Retrofit providerChedraui360() {
        return retrofit("chedraui360");
    }

    public static ChedrauiService provideChedraui360Services(Retrofit retrofit) {
        return retrofit.create(ChedrauiService.class);
    }

    /**
     * Path "activaciones"; as with the others, a changed backend property reaches this client only
     * when this method is called again.
     */
    public static Retrofit providerActivationsNetwork() {
        return retrofit("activaciones");
    }

    public static ActivationsNetworkServices provideActivationsNetwork(Retrofit retrofit) {
        return retrofit.create(ActivationsNetworkServices.class);
    }

    /**
     * Last client, "rutas"; adding another client means one more method that passes its path to
     * retrofit(path).
     */
    public static Retrofit provideRoutes() {
        return retrofit("rutas");
    }

    /**
     * create does no network work; with the RxJava3 adapter, a request starts only when the
     * returned type is subscribed to.
     */
    public static RoutesServices provideRoutesServices(Retrofit retrofit) {
        return retrofit.create(RoutesServices.class);
    }
}
