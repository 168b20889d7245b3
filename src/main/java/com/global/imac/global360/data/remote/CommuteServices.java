package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.DirectoryContact;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CommuteServices {
    @GET("contactos/{id360}")
    Single<List<DirectoryContact>> getContacts(@Path("id360") String id360);
}
