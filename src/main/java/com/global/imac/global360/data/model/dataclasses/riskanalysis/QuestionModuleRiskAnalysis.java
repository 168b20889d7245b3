package com.global.imac.global360.data.model.dataclasses.riskanalysis;

import java.util.List;

import lombok.Data;

/**
 * A question of a risk analysis report module: text, images or an activity with its dangers.
 */
@Data
public class QuestionModuleRiskAnalysis {
    public enum TYPE_QUESTION {
        TEXT, IMAGE, ACTIVITY
    }

    private TYPE_QUESTION typeQuestion;
    private String question;
    private String answer;
    private List<String> urlOfImages;
    private List<DangersActivityQuestionRiskAnalysis> dangersOfActivity;
}
