package com.global.imac.global360.data.model.dataclasses.reports.questions.types.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A value of the danger matrix of a select_peligro question.
 */
@Data
public class ValuesDangerSelect {
    @Expose
    @SerializedName("opcion")
    private String optionDanger;
}
