/*
 * Holds a switch answer and its text together in one Answer object, which the constructor creates
 * so that answer is not null at the start.
 */
package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * A switch with a text field that belongs to its "yes" answer.
 */
@Getter
@Setter
public class QuestionSwitchText extends QuestionModel<QuestionSwitchText.Answer> {
    private String keyQuestionText;
    private String nameQuestionText;
    private String hintEditext;

    public QuestionSwitchText() {
        answer = new Answer();
    }

    @Data
    public static class Answer {
        private boolean answerSwitch;
        private String answerEdiText;

        /**
         * Lombok names a primitive boolean getter isAnswerSwitch, so this adds getAnswerSwitch as
         * well.
         */
        public boolean getAnswerSwitch() {
            return answerSwitch;
        }
    }
}
