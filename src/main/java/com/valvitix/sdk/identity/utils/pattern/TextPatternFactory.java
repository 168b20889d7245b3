package com.valvitix.sdk.identity.utils.pattern;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks a field's text against its format: a named pattern with its own rules (CIC: the INE's
 * credential code with its check digit), otherwise a regular expression.
 */
public class TextPatternFactory {

    private static TextPatternFactory instance;

    private final Map<String, TextPattern> patterns = new HashMap<>();

    private TextPatternFactory() {
        patterns.put("CIC", new CICPattern());
    }

    public static TextPatternFactory getInstance() {
        if (instance == null) {
            instance = new TextPatternFactory();
        }
        return instance;
    }

    public boolean matches(String text, String format) {
        TextPattern pattern = patterns.get(format);
        return pattern != null ? pattern.matches(text) : text.matches(format);
    }
}
