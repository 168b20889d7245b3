/*
 * Checks that a string of at least ten characters ends in a digit equal to the 7-3-1 weighted sum
 * of its first nine digits, modulo 10.
 */
package com.valvitix.sdk.identity.utils.pattern;

public class CICPattern implements TextPattern {

	@Override
	public boolean matches(String value) {
		try {
			if (value.length() < 10) {
				return false;
			}

			// Weighted check over the first nine digits, compared with the last character
			int[] multipliers = { 7, 3, 1, 7, 3, 1, 7, 3, 1 ,};
			int[] digits = new int[9];
			int checkDigit = Integer.valueOf(value.substring(value.length() - 1));
			for (int i = 0; i < multipliers.length; i++) {
				digits[i] = Integer.valueOf(value.substring(i, i + 1));
			}

			int checkValue = 0;
			for (int i = 0; i < multipliers.length; i++) {
				checkValue += multipliers[i] * digits[i];
			}

			if (checkValue == 0) {
				return false;
			}

			// For "1234567897" the sum is 147, and 147 % 10 = 7 matches the final 7.
			return checkValue % 10 == checkDigit;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
