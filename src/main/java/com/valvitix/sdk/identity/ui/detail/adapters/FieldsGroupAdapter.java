/*
 * Lists the fields of one group that are not hidden as text inputs, in the order given. Binding a
 * row fills the input from the field and records its layout under the field name. It also attaches
 * a watcher that writes each edit back into the field and reports it to the listener. Focus
 * changes report onFocus on entry and onFieldEndEditing on exit. Binding the last row reports
 * onGroupCreated.
 */
package com.valvitix.sdk.identity.ui.detail.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.identity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The visible fields of one group as text inputs; edits go back into the fields and are reported
 * to the listener.
 */
public class FieldsGroupAdapter extends RecyclerView.Adapter<FieldsGroupAdapter.FieldViewHolder> {

    public interface FieldValueChangedListener {
        void onFieldEndEditing(TextInputLayout layout, CaptureField captureField);

        void onFocus();

        void onGroupCreated();

        void onValueChanged(TextInputLayout layout, CaptureField captureField);
    }

    private final LayoutInflater inflater;
    /**
     * Hidden fields are dropped here and never get a row or an input layout. They stay in the
     * caller's list unchanged.
     */
    private final List<CaptureField> fields = new ArrayList<>();
    /**
     * An entry is added each time a field is bound and is never removed. Fields whose rows were
     * never bound have no entry.
     */
    private final Map<String, TextInputLayout> textInputLayoutMap = new HashMap<>();
    private FieldValueChangedListener listener;

    public FieldsGroupAdapter(Context context, List<CaptureField> fields) {
        this.inflater = LayoutInflater.from(context);
        for (CaptureField field : fields) {
            if (!field.isHidden()) {
                this.fields.add(field);
            }
        }
    }

    public void setFieldValueChangedListener(FieldValueChangedListener listener) {
        this.listener = listener;
    }

    public Map<String, TextInputLayout> getTextInputLayoutMap() {
        return textInputLayoutMap;
    }

    public TextInputLayout getTextInputLayout(String name) {
        return textInputLayoutMap.get(name);
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldViewHolder(inflater.inflate(R.layout.item_capture_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        CaptureField field = fields.get(position);
        TextInputLayout layout = holder.layout;
        EditText editText = layout.getEditText();
        // The watcher of the field this row showed before must come off before setText. Otherwise
        // filling the row would write this field's value into the previous field and report it as
        // an edit.
        if (holder.watcher != null) {
            editText.removeTextChangedListener(holder.watcher);
        }
        layout.setHint(field.getLabel());
        // The new watcher is attached only after this, so loading the value does not count as a
        // change or call onValueChanged.
        editText.setText(field.getValue());
        editText.setEnabled(!field.isReadOnly());
        textInputLayoutMap.put(field.getName(), layout);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field follows every keystroke, so its value is always the text in the input,
                // including when the input is empty.
                field.setValue(s.toString());
                if (listener != null) {
                    listener.onValueChanged(layout, field);
                }
            }
        };
        editText.addTextChangedListener(holder.watcher);
        // Setting a new focus listener replaces the one from the row's earlier bind, so unlike the
        // watcher it needs no removal.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // The listener is read when the event happens, so one set after binding still receives
            // focus events.
            if (listener == null) {
                return;
            }
            if (hasFocus) {
                listener.onFocus();
            } else {
                listener.onFieldEndEditing(layout, field);
            }
        });
        // This fires on every bind of the last position, so scrolling it back into view reports
        // again. An empty group never binds a row and never reports.
        if (position == fields.size() - 1 && listener != null) {
            listener.onGroupCreated();
        }
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    static class FieldViewHolder extends RecyclerView.ViewHolder {

        final TextInputLayout layout;
        /**
         * Null until the holder's first bind. Kept so the next bind can remove it.
         */
        TextWatcher watcher;

        FieldViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.input_capture_field);
        }
    }
}
