package com.global.imac.global360.data.model.dataclasses.interfaces;

import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel;

/**
 * Told each time the answer of a question of a dynamic form changes.
 */
public interface QuestionListener {
    void changeAnswer(QuestionModel<?> question, Object answer);
}
