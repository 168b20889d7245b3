package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A question of a dynamic form and its answer. setValuesToJson writes the answer under the key,
 * through the custom builder where the question has one.
 */
@Getter
@Setter
@ToString
public abstract class QuestionModel<T> {
    protected String key;
    protected String question;
    protected boolean required;
    protected boolean enable = true;
    protected T answer;
    /** The photo that the audit table asks for with this answer, if it asks for one. */
    protected QuestionFile questionFileRequiredByAuditTable;
    @ToString.Exclude
    protected BiConsumer<JsonObject, QuestionModel<?>> buildJsonCustomer;

    public boolean requiresPhotoTheAnswerByAuditTable() {
        return questionFileRequiredByAuditTable != null;
    }

    public void setValuesToJson(JsonObject json) {
        if (buildJsonCustomer != null) {
            buildJsonCustomer.accept(json, this);
        } else {
            json.add(key, new Gson().toJsonTree(answer));
        }
    }
}
