/*
 * A tab of an audit form: its name and its audit questions, read from "nombre" and "preguntas".
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.audit.form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class TabAudit {
    /**
     * A missing key leaves this null.
     */
    @SerializedName("nombre")
    @Expose
    private String name;
    @SerializedName("preguntas")
    @Expose
    private List<QuestionAudit> questions;
}
