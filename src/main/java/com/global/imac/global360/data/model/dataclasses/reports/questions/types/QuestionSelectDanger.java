package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A select over the options of the danger matrix.
 */
@Getter
@Setter
public class QuestionSelectDanger extends QuestionModel<String> {
    private List<String> options = new ArrayList<>();
}
