/*
 * Builds an AlertDialog whose custom view is a Spinner, filled either from a list passed in or
 * from lines read from a raw resource when the dialog is first created. The two constructors
 * differ only in the option source: the list one sets the resource id to 0, the resource one
 * leaves the list null, and onCreateDialog treats a null list as the signal to read the resource.
 * The cancel button's visibility is kept in a field and applied again when the dialog shows, so
 * setVisibleBtnCancel works whether it is called before or after show.
 */
package com.global.imac.global360.ui.feature.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.util.AlertDialogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A title, a message and a spinner of options. "Aceptar" hands the selected option to the
 * listener; "Cancelar" calls the negative listener. The options come as a list or as a raw
 * resource with one option per line.
 */
public class SpinnerDialogFragment extends DialogFragment {

    private final String title;
    private final String message;
    /**
     * Not final: stays null after the resource constructor until onCreateDialog fills it from the
     * raw file, and the loaded list is then reused.
     */
    private List<String> listOptions;
    private final int idRawListOptions;
    private final OnClickBtnAccept onClickBtnAccept;
    private final AlertDialogUtil.OnClickNegativeBtnListener onClickNoListener;
    /**
     * Defaults to true, so the cancel button shows unless setVisibleBtnCancel(false) is called.
     */
    private boolean visibleBtnCancel = true;

    public interface OnClickBtnAccept {
        void onClickBtnAccept(int position, String option);
    }

    public SpinnerDialogFragment(String title, String message, List<String> listOptions, OnClickBtnAccept onClickBtnAccept,
                                 AlertDialogUtil.OnClickNegativeBtnListener onClickNoListener) {
        this.title = title;
        this.message = message;
        this.listOptions = listOptions;
        this.idRawListOptions = 0;
        this.onClickBtnAccept = onClickBtnAccept;
        this.onClickNoListener = onClickNoListener;
    }

    /**
     * Leaves listOptions null, which is what makes onCreateDialog read the resource.
     */
    public SpinnerDialogFragment(String title, String message, int idRawListOptions, OnClickBtnAccept onClickBtnAccept,
                                 AlertDialogUtil.OnClickNegativeBtnListener onClickNoListener) {
        this.title = title;
        this.message = message;
        this.idRawListOptions = idRawListOptions;
        this.onClickBtnAccept = onClickBtnAccept;
        this.onClickNoListener = onClickNoListener;
    }

    /**
     * Also applies to a dialog already showing.
     */
    public void setVisibleBtnCancel(boolean visibleBtnCancel) {
        // The flag is stored first so a dialog created later still gets it through the show
        // listener; getButton returns null until the dialog has been shown, hence the null check.
        this.visibleBtnCancel = visibleBtnCancel;
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(visibleBtnCancel ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only the first creation reads the file; a recreated dialog reuses the list already
        // loaded.
        if (listOptions == null) {
            listOptions = readRawOptions();
        }
        Spinner spinner = new Spinner(requireContext());
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, listOptions));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setView(spinner)
                .setPositiveButton("Aceptar", (d, which) -> {
                    // With no items, for example an empty raw file, the spinner reports -1
                    // (INVALID_POSITION), and then the listener is not called.
                    int position = spinner.getSelectedItemPosition();
                    if (position >= 0) {
                        onClickBtnAccept.onClickBtnAccept(position, listOptions.get(position));
                    }
                })
                .setNegativeButton("Cancelar", (d, which) -> onClickNoListener.onClickNegativeBtn())
                .create();
        // The buttons exist only once the dialog is shown, so visibility is applied here rather
        // than right after create().
        dialog.setOnShowListener(d -> setVisibleBtnCancel(visibleBtnCancel));
        return dialog;
    }

    /**
     * Each non-blank line, trimmed, becomes one option in file order; for example the lines "  A
     * ", "", "B" give [A, B].
     */
    private List<String> readRawOptions() {
        List<String> options = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(idRawListOptions), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    options.add(line.trim());
                }
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so it surfaces from onCreateDialog instead of
            // producing a partial list.
            throw new IllegalStateException(e);
        }
        return options;
    }
}
