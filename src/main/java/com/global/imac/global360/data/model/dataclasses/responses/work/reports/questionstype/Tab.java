/*
 * A tab of a report form: its name and its generic questions, read from "nombre" and "preguntas".
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Tab {
    @SerializedName("nombre")
    @Expose
    private String name;
    /**
     * Null when the JSON has no "preguntas" key.
     */
    @SerializedName("preguntas")
    @Expose
    private List<QuestionGenericResponse> questions;
}
