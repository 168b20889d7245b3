package com.global.imac.global360.data.model.viewmodel.work.reports;

import androidx.lifecycle.ViewModel;

/**
 * View model of the rejected reprogramming history.
 */
public class RejectedReprogrammingViewModel extends ViewModel {

    /** Set once the history has been opened from a launch notification. */
    public static boolean ALREADY_CHARGED_FROM_NOTIFICATION = false;
}
