// Replacement of the SingleDateAndTimePicker library (not served): a date picker dialog starting
// at the default date; the listener gets the chosen day in the builder's time zone.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    private SingleDateAndTimePickerDialog() {
    }

    public static class Builder {
        private final Context context;
        private Date defaultDate = new Date();
        private TimeZone timeZone = TimeZone.getDefault();
        private Locale locale = Locale.getDefault();
        private String title;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * bottomSheet, curved, the display switches and both colours are ignored here, while the
         * library applies them to its picker.
         */
        public Builder bottomSheet() {
            return this;
        }

        public Builder curved() {
            return this;
        }

        public Builder defaultDate(Date date) {
            this.defaultDate = date;
            return this;
        }

        public Builder displayMinutes(boolean display) {
            return this;
        }

        public Builder displayHours(boolean display) {
            return this;
        }

        public Builder displayDays(boolean display) {
            return this;
        }

        public Builder displayMonth(boolean display) {
            return this;
        }

        public Builder displayYears(boolean display) {
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            return this;
        }

        public Builder setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public Builder customLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public Builder backgroundColor(int color) {
            return this;
        }

        public Builder mainColor(int color) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /** Shows the picker. */
        public void display() {
            Calendar start = Calendar.getInstance(timeZone, locale);
            start.setTime(defaultDate);
            // Android's DatePickerDialog picks only a day, so the listener gets that day's
            // midnight in timeZone, while the library's picker also sets hours and minutes.
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance(timeZone, locale);
                chosen.clear();
                chosen.set(year, month, day);
                if (listener != null) {
                    listener.onDateSelected(chosen.getTime());
                }
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            dialog.setTitle(title);
            dialog.show();
        }
    }
}
