package com.global.imac.global360.data.model.dataclasses.responses.home;

import com.global.imac.global360.data.model.dataclasses.interfaces.ISearch;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A home button: its id names the destination, its name is what the user sees.
 */
@Data
public class HomeButtonResponse implements ISearch {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("nombre")
    private String name;

    @Override
    public String getSearchName() {
        return name;
    }

    /** Home buttons carry no icon of their own. */
    @Override
    public int getSearchIcon() {
        return 0;
    }
}
