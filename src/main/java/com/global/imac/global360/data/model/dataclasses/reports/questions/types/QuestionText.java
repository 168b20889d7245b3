/*
 * A free-text question with a String answer and no extra fields.
 */
package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

public class QuestionText extends QuestionModel<String> {
}
