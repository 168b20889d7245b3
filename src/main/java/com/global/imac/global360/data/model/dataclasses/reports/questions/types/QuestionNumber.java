package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuestionNumber extends QuestionModel<String> {
    /** Whole numbers only, or decimals and negatives too. */
    private boolean isOnlyNumbers = true;

    public void setIsOnlyNumbers(boolean isOnlyNumbers) {
        this.isOnlyNumbers = isOnlyNumbers;
    }
}
