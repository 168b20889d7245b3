/*
 * Checks CounterSelector under Robolectric, built from an AttributeSet carrying its label and
 * start value inside the app theme. The helper records every value the view reports through
 * onValueChanged. The tests cover stepping with the buttons inside 0 and a maximum, capping typed
 * text, treating non-numeric text as 0, and a fixed counter that still reports clicks.
 */
package com.global.imac.global360.core.component;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.global.imac.global360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CounterSelectorTest {

    /**
     * Shared by every counter built in a test, in report order.
     */
    private final List<Integer> reported = new ArrayList<>();

    private CounterSelector counter(int start) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.counterSelectorLabel, "Piezas")
                .addAttribute(R.attr.counterSelectorValue, String.valueOf(start))
                .build();
        CounterSelector counter = new CounterSelector(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Global360), attrs);
        counter.setOnValueChanged(value -> {
            reported.add(value);
            // The callback is a Kotlin function type, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        return counter;
    }

    @Test
    public void buttonsCountWithinTheBoundsAndTypingIsCappedAtTheMaximum() {
        CounterSelector counter = counter(1).setMaxValue(2);
        assertEquals("Piezas", ((TextView) counter.findViewById(R.id.tvCounterSelectorTitle)).getText().toString());

        counter.findViewById(R.id.btnCounterSelectorPlus).performClick();
        counter.findViewById(R.id.btnCounterSelectorPlus).performClick();
        assertEquals(2, counter.getValue());
        // Starting at 1 with maximum 2, the first plus gives 2 and reports it; the second plus
        // stays at 2 and reports nothing.
        assertEquals("the new value is reported once", List.of(2), reported);

        counter.findViewById(R.id.btnCounterSelectorMinus).performClick();
        counter.findViewById(R.id.btnCounterSelectorMinus).performClick();
        counter.findViewById(R.id.btnCounterSelectorMinus).performClick();
        // Three minus clicks from 2 stop at 0 rather than going negative.
        assertEquals(0, counter.getValue());

        ((EditText) counter.findViewById(R.id.etCounterSelectorCounter)).setText("150");
        // Typed 150 exceeds the maximum and reads as 2.
        assertEquals(2, counter.getValue());
        ((EditText) counter.findViewById(R.id.etCounterSelectorCounter)).setText("abc");
        assertEquals(0, counter.getValue());
    }

    @Test
    public void aCounterThatMayNotChangeStillReportsItsClicks() {
        // With reducing off and the controls hidden, a plus click keeps 5 yet still reports 5.
        CounterSelector counter = counter(5).setCanReduce(false).isVisibleCounterControls(false);
        counter.findViewById(R.id.btnCounterSelectorPlus).performClick();
        assertEquals(5, counter.getValue());
        assertEquals(List.of(5), reported);
        assertEquals(View.GONE, counter.findViewById(R.id.counterControlsContainer).getVisibility());
    }
}
