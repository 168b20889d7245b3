package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket.MaterialMarketResponse;
import com.global.imac.global360.data.model.viewmodel.work.reports.MercadistaBodyRequest;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Empresa360Services {
    @GET("mercado-residencial/materiales")
    Single<List<MaterialMarketResponse>> getMaterialMarket();

    @POST("mercado-residencial/mercaderistas")
    Single<GenericPlataforma360Response> postResidentialMarketMercandistas(@Body MercadistaBodyRequest body);
}
