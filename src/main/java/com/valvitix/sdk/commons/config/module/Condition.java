/*
 * A node of the question tree that chooses documents: each Option either leads to a further
 * Condition or ends with the document sets to capture.
 */
package com.valvitix.sdk.commons.config.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A question shown with an icon, answered by choosing one of its options.
 */
public class Condition implements Serializable {

    private int icon;
    private String statement;
    private List<Option> options = new ArrayList<>();

    public Condition(int icon, String statement, List<Option> options) {
        this.icon = icon;
        this.statement = statement;
        // Replaces the empty default list, so options is null if null is passed.
        this.options = options;
    }

    public int getIcon() {
        return icon;
    }

    public String getStatement() {
        return statement;
    }

    public List<Option> getOptions() {
        return options;
    }
}
