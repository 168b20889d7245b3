package com.global.imac.global360.ui.viewmodels.activity;

import androidx.lifecycle.ViewModel;

/**
 * View model of the main activity's screens.
 */
public class ActivityViewModel extends ViewModel {
}
