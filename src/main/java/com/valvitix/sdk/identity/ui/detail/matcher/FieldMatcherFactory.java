package com.valvitix.sdk.identity.ui.detail.matcher;

import com.valvitix.sdk.commons.model.identity.CaptureField;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields whose value must match another field's in a way other than being equal; the others are
 * compared for equality by the form.
 */
public class FieldMatcherFactory {

    /**
     * Compares a field's value with the value of the field it must match.
     */
    public interface FieldMatcher {
        /**
         * @return -1 when they match, else the string resource of the error.
         */
        int match(CaptureField field, String mustMatchValue);
    }

    private static FieldMatcherFactory instance;

    private final Map<String, FieldMatcher> matchers = new HashMap<>();

    private FieldMatcherFactory() {
    }

    public static FieldMatcherFactory getInstance() {
        if (instance == null) {
            instance = new FieldMatcherFactory();
        }
        return instance;
    }

    public boolean hasMatcher(String fieldName) {
        return matchers.containsKey(fieldName);
    }

    public int processMatch(CaptureField field, String mustMatchValue) {
        return matchers.get(field.getName()).match(field, mustMatchValue);
    }
}
