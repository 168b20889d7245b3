/*
 * Exercises the spinner helpers under Robolectric. One test builds string ranges for pickers. The
 * other fits an AutoCompleteTextView with an option adapter and checks typed text against a fixed
 * list of options, either clearing or keeping an answer that matches none.
 */
package com.global.imac.global360.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.global.imac.global360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsSpinnerTest {

    @Test
    public void rangesListWholeNumbersOrTenthsAfterAnOptionalHeader() {
        // A non-null header comes first, then every whole number from start to end inclusive, so
        // 1..3 with a header gives four entries.
        assertArrayEquals(new String[] {"Elige", "1", "2", "3"}, UtilsSpinner.generarRangos(1, 3, false, "Elige"));
        // With tenths on and a null header there is no header entry: 35 to 37 in 0.1 steps gives 2
        // × 10 + 1 = 21 strings, with 36.9 at index 19 and 37.0 last.
        String[] tenths = UtilsSpinner.generarRangos(35, 37, true, null);
        assertEquals(21, tenths.length);
        assertEquals("35.0", tenths[0]);
        assertEquals("36.9", tenths[19]);
        assertEquals("37.0", tenths[20]);
    }

    @Test
    public void typedAnswersOutsideTheOptionsAreCleared() {
        AutoCompleteTextView spinner = new AutoCompleteTextView(RuntimeEnvironment.getApplication());
        UtilsSpinner.setOptionsAdapterMultiLine(spinner, List.of("Norte", "Sur"));
        // getView is given a throwaway FrameLayout parent so the row can be inflated outside a
        // real list, and position 1 must show the second option in the row's tvText view.
        TextView row = (TextView) spinner.getAdapter().getView(1, null, new android.widget.FrameLayout(spinner.getContext())).findViewById(R.id.tvText);
        assertEquals("Sur", row.getText().toString());

        // Upper-case text still counts as the option "Norte", so the comparison ignores case.
        spinner.setText("NORTE");
        assertTrue(UtilsSpinner.existOptionInArray(spinner, List.of("Norte", "Sur")));
        // The NoDeleteAnswer variant reports the mismatch but leaves the typed text in place,
        // while existOptionInArray empties the field.
        spinner.setText("Oeste");
        assertFalse(UtilsSpinner.existOptionInArrayNoDeleteAnswer(spinner, List.of("Norte", "Sur")));
        assertEquals("Oeste", spinner.getText().toString());
        assertFalse(UtilsSpinner.existOptionInArray(spinner, List.of("Norte", "Sur")));
        assertEquals("", spinner.getText().toString());
    }
}
