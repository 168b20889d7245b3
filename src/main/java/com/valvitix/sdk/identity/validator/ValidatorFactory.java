package com.valvitix.sdk.identity.validator;

import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import java.util.HashMap;
import java.util.Map;

/**
 * The validators of the document types that have one; a type without one is not validated.
 */
public class ValidatorFactory {

    private static ValidatorFactory instance;

    private final Map<String, Validator<IdentityDocument>> validators = new HashMap<>();

    private ValidatorFactory() {
    }

    public static ValidatorFactory getInstance() {
        if (instance == null) {
            instance = new ValidatorFactory();
        }
        return instance;
    }

    public Validator<IdentityDocument> getValidator(String type) {
        return validators.get(type);
    }
}
