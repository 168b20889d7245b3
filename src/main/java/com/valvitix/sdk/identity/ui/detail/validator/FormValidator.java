package com.valvitix.sdk.identity.ui.detail.validator;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

/**
 * Rules of a whole form that involve several of its inputs (by field name).
 */
public interface FormValidator {

    boolean isFormValid(Map<String, TextInputLayout> inputs);
}
