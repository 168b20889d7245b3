/*
 * Checks CICPattern's rule for ten-digit codes: the last digit must follow from the weighted sum
 * of the first nine, while short, all-zero or non-digit codes are refused.
 */
package com.valvitix.sdk.identity.utils.pattern;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CICPatternTest {

    private final TextPattern pattern = new CICPattern();

    @Test
    public void lastDigitMustBeTheWeightedSumOfTheFirstNine() {
        // 7*1 + 3*2 + 1*3 + 7*4 + 3*5 + 1*6 + 7*7 + 3*8 + 1*9 = 147
        assertTrue(pattern.matches("1234567897"));
        assertFalse(pattern.matches("1234567890"));
    }

    @Test
    public void shortZeroAndNonNumericCodesAreRefused() {
        assertFalse(pattern.matches("123456789"));
        assertFalse(pattern.matches("0000000000"));
        assertFalse(pattern.matches("12345X7897"));
    }
}
