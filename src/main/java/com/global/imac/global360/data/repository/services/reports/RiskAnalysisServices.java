/*
 * Declares the Retrofit calls for risk analysis reports: listing an employee's jobs that wait for
 * acceptance, fetching one report, and posting an accept-or-decline decision for a report. Each
 * call returns an RxJava Single that emits the parsed response once or fails with an error.
 */
package com.global.imac.global360.data.repository.services.reports;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.riskanalysis.technicals.DataReportRiskAnalysisResponse;
import com.global.imac.global360.data.repository.models.reports.riskanalysis.request.AcceptOrDeclineJobRequest;
import com.global.imac.global360.data.repository.models.reports.riskanalysis.response.JobsForAcceptResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RiskAnalysisServices {
    /**
     * The employee id fills the {idEmpleado} segment of this relative path, which is resolved
     * against the Retrofit base URL.
     */
    @GET("analisis-riesgo/trabajos/{idEmpleado}")
    Single<JobsForAcceptResponse> getListJobsForAccept(@Path("idEmpleado") String idEmpleado);

    @GET("analisis-riesgo/informe/{idReporte}")
    Single<DataReportRiskAnalysisResponse> getReportRiskAnalysis(@Path("idReporte") String idReport);

    /**
     * Shares the path of the job list but is posted with a report id, and the request object is
     * serialized as the body.
     */
    @POST("analisis-riesgo/trabajos/{idReporte}")
    Single<GenericPlataforma360Response> postAcceptOrDeclineJob(@Path("idReporte") String idReport, @Body AcceptOrDeclineJobRequest request);
}
