package com.global.imac.global360.data.model.dataclasses.responses.work.reports.audit.form;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype.QuestionGenericResponse;

/**
 * A question of an audit form: the same fields and models as the generic report questions.
 */
public class QuestionAudit extends QuestionGenericResponse {
}
