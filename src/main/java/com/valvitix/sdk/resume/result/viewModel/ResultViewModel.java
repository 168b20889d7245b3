package com.valvitix.sdk.resume.result.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * State holder of the result screen.
 */
public class ResultViewModel extends ViewModel {
}
