/*
 * A one-method check of whether a string fits a pattern's rules.
 */
package com.valvitix.sdk.identity.utils.pattern;

public interface TextPattern {

	boolean matches(String value);

}
