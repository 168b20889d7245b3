package com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A point-of-sale material a merchandiser can report; the "other" one carries a free text.
 */
@Data
public class MaterialMarketResponse {
    @Expose
    @SerializedName("id_material")
    private int id;
    @Expose
    @SerializedName("nombre")
    private String name;
    @Expose
    @SerializedName("es_otro")
    private boolean other;
}
