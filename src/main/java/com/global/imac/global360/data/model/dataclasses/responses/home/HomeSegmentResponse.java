package com.global.imac.global360.data.model.dataclasses.responses.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A segment of the home screen with its categories of buttons.
 */
@Data
public class HomeSegmentResponse {
    @Expose
    @SerializedName("categorias")
    private List<HomeCategoryResponse> categories;
}
