package com.valvitix.sdk.identity.ui.detail.validator;

import java.util.HashMap;
import java.util.Map;

/**
 * The form-wide validator of each form id; forms without one are checked field by field only.
 */
public class FormIdValidator {

    private static FormIdValidator instance;

    private final Map<String, FormValidator> validators = new HashMap<>();

    private FormIdValidator() {
    }

    public static FormIdValidator getInstance() {
        if (instance == null) {
            instance = new FormIdValidator();
        }
        return instance;
    }

    /**
     * @return null when the form has no validator of its own.
     */
    public FormValidator getFormValidator(String formId) {
        return validators.get(formId);
    }
}
