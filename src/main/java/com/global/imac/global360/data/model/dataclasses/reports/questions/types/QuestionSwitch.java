/*
 * A Boolean question whose answer is set to false at construction rather than left null.
 */
package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

public class QuestionSwitch extends QuestionModel<Boolean> {

    public QuestionSwitch() {
        answer = false;
    }
}
