package com.global.imac.global360.ui.view.pleca;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.global.imac.global360.R;
import com.global.imac.global360.util.ViewUtils;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

/**
 * The workday card: the workday state, the progress of the workday since its start time and the
 * add-activities button.
 */
public class WorkHoursPleca extends LinearLayout {

    private final TextView status;
    private final ProgressBar progress;
    private final Button btnAddActivities;

    public WorkHoursPleca(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        status = new TextView(context);
        addView(status);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progress);
        btnAddActivities = new Button(context);
        btnAddActivities.setText(R.string.home_add_activities);
        ViewUtils.changeVisibility(btnAddActivities, false);
        addView(btnAddActivities);
        setWorkHours(false);
    }

    public void setListenerBtnAddActivities(OnClickListener listener) {
        btnAddActivities.setOnClickListener(listener);
    }

    public void changeVisibilityBtnAddActivities(boolean visible) {
        ViewUtils.changeVisibility(btnAddActivities, visible);
    }

    /**
     * true shows the workday as running, false as not running (not started or paused).
     */
    public void setWorkHours(boolean workHours) {
        status.setText(workHours ? R.string.home_work_hours_active : R.string.home_work_hours_inactive);
    }

    public void setWorkHoursFin() {
        status.setText(R.string.home_work_hours_finished);
        progress.setProgress(progress.getMax());
    }

    /**
     * The length of the workday in minutes: the full scale of the progress.
     */
    public void setWorkHoursLength(int minutes) {
        progress.setMax(minutes);
    }

    /**
     * Shows the minutes gone since startTime ("HH:mm"); a time that can't be read leaves the
     * progress as it is.
     */
    public void setActualProgress(String startTime) {
        try {
            progress.setProgress((int) ChronoUnit.MINUTES.between(LocalTime.parse(startTime), LocalTime.now()));
        } catch (DateTimeParseException e) {
            status.append(" " + startTime);
        }
    }
}
