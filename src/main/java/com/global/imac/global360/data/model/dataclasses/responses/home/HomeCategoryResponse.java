/*
 * Holds the buttons of one home category, read from the "botones" JSON array; a missing key leaves
 * the list null.
 */
package com.global.imac.global360.data.model.dataclasses.responses.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A category of home buttons.
 */
@Data
public class HomeCategoryResponse {
    @Expose
    @SerializedName("botones")
    private List<HomeButtonResponse> buttons;
}
