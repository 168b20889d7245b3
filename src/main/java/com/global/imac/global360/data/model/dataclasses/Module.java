/*
 * Holds one form module and its tabs of questions; Lombok `@Data` generates accessors, `equals`
 * and `hashCode` for both classes.
 */
package com.global.imac.global360.data.model.dataclasses;

import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A form module ready to show: its questions grouped in tabs.
 */
@Data
public class Module {
    private String key;
    private String name;
    private String icon;
    private String iconStatus;
    private boolean showProgress;
    /**
     * Starts empty, so it is not null until a setter replaces it.
     */
    private List<Tab> tabs = new ArrayList<>();

    @Data
    @AllArgsConstructor
    public static class Tab {
        private String name;
        /**
         * The wildcard lets one tab mix question models of different value types.
         */
        private List<QuestionModel<?>> models;
    }
}
