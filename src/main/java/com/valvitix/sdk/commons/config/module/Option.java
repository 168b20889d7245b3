package com.valvitix.sdk.commons.config.module;

import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An answer of a condition: either a further condition or the documents to capture (each entry
 * is a set of documents captured together).
 */
public class Option implements Serializable {

    private String label;
    private Condition condition;
    private List<List<IdentityDocument>> documents = new ArrayList<>();

    public Option(String label, Condition condition, List<List<IdentityDocument>> documents) {
        this.label = label;
        this.condition = condition;
        this.documents = documents;
    }

    public String getLabel() {
        return label;
    }

    public Condition getCondition() {
        return condition;
    }

    public List<List<IdentityDocument>> getDocuments() {
        return documents;
    }
}
