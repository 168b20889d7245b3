package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import lombok.Getter;
import lombok.Setter;

/**
 * A select question whose options (key, shown text) each bring their own sub-questions: the ones
 * of the chosen option are asked below it.
 */
@Getter
@Setter
public class QuestionSelectWithSubQuestion extends QuestionModel<String> {
    private List<Pair<String, String>> options = new ArrayList<>();
    /** The sub-questions of each option, by the option's key. */
    private Map<String, List<QuestionModel<?>>> subQuestions = new HashMap<>();
    private String hint;
    private String errorMessage;
    private int styleQuestion = android.R.style.TextAppearance_Material_Subhead;
    private int styleAnswer = android.R.style.TextAppearance_Material_Body1;

    /** The sub-questions of the option whose text is the answer; none when no option matches. */
    public List<QuestionModel<?>> getSubQuestionsByAnswer() {
        for (Pair<String, String> option : options) {
            if (option.getSecond().equals(answer) && subQuestions.containsKey(option.getFirst())) {
                return subQuestions.get(option.getFirst());
            }
        }
        return new ArrayList<>();
    }
}
