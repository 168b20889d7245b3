package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import com.global.imac.global360.util.StringsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One of several options as chips; each option may open its own subquestions.
 */
@Getter
@Setter
public class QuestionChip<T> extends QuestionModel<String> {
    private List<String> options = new ArrayList<>();
    private List<SubQuestion> subQuestionsGeneric = new ArrayList<>();

    /** The subquestions of the chosen option. */
    public List<SubQuestion> getSubquestionsFromAnswer() {
        return subQuestionsGeneric.stream()
                .filter(sub -> StringsUtils.equalsIgnoreCase(sub.getAnswer(), answer))
                .collect(Collectors.toList());
    }

    @Getter
    @AllArgsConstructor
    @ToString
    public static class SubQuestion<T> {
        /** The option that shows this subquestion. */
        private String answer;
        private QuestionModel<?> question;
    }
}
