/*
 * Base of the report question models. Subclasses inherit the Gson-mapped type, key, name, answer,
 * required and disabled fields through protected access and the Lombok accessors.
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype.bases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Fields every question of the report services has.
 */
@Getter
@Setter
public abstract class QuestionBaseResponse {
    @SerializedName("tipo")
    @Expose
    protected String type;
    @SerializedName("llave")
    @Expose
    protected String key;
    @SerializedName("nombre")
    @Expose
    protected String name;
    @SerializedName("respuesta")
    @Expose
    protected String answer;
    /**
     * When the object is built through a constructor, both flags start false, so a question
     * lacking these keys is optional and enabled.
     */
    @SerializedName("requerido")
    @Expose
    protected Boolean required = false;
    @SerializedName("deshabilitado")
    @Expose
    protected Boolean disable = false;
}
