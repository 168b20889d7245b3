package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A checkbox answer with a text observation beside it.
 */
@Getter
@Setter
public class QuestionCheckBoxObservation extends QuestionModel<String> {
    private List<String> options = new ArrayList<>();
    private QuestionText questionText;
}
