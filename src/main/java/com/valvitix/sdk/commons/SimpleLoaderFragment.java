package com.valvitix.sdk.commons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A full-screen progress dialog without text.
 */
public class SimpleLoaderFragment extends DialogFragment {

    @Override
    public int getTheme() {
        return R.style.sdkfad_FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }
}
