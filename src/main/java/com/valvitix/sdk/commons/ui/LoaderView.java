/*
 * Full-screen progress dialog with a message that the user cannot cancel. show(text) adds it
 * through the given activity's fragment manager, or, when it is already showing, only swaps the
 * message. hide() dismisses it. The text is kept so that a view created after show still gets the
 * latest message in onViewCreated.
 */
package com.valvitix.sdk.commons.ui;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.valvitix.sdk.commons.R;

public class LoaderView extends DialogFragment {
    private static final String TAG = LoaderView.class.getSimpleName();
    private final FragmentActivity activity;
    /**
     * Set on the first show and cleared in hide; it decides whether show adds the dialog or only
     * updates its text.
     */
    private boolean showing = false;
    private TextView infoText;
    private String text;

    public LoaderView(FragmentActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }


    @Override
    public int getTheme() {
        return R.style.sdkfad_FullScreenDialog;
    }


    public void hide() {
        Log.d(TAG, "hide()");
        showing = false;
        dismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setCancelable(false);
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        infoText = view.findViewById(R.id.txt_info);
        // Applies the text stored by show, because the view does not yet exist when show first
        // runs.
        infoText.setText(this.text);


        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.progressbar_tint), PorterDuff.Mode.SRC_IN);
    }


    public void show(String text) {
        Log.d(TAG, "show() with text: " + text);
        if (showing) {
            this.text = text;
            // infoText stays null until onViewCreated. A second show right after the first only
            // stores the text, and onViewCreated applies it.
            if (infoText != null) {
                infoText.setText(text);
            }
        } else {
            showing = true;
            this.text = text;
            setCancelable(false);
            show(activity.getSupportFragmentManager(), TAG);
        }

    }
}
