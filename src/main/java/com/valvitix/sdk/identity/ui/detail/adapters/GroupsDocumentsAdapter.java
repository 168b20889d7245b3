/*
 * Shows capture fields as titled groups, one outer list row per map entry, each row hosting its
 * own inner field list adapter, and validates the form across all groups. Binding a row creates
 * the inner adapter and records it under the group key, so layout lookups, enabling and error
 * clearing only reach groups bound so far. The inner adapter's callbacks run updateFieldError and
 * then report overall validity through the FormValidationListener. getError computes one result
 * per field from length, format and a must-match counterpart, returning a string resource id or
 * -1.
 */
package com.valvitix.sdk.identity.ui.detail.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.identity.R;
import com.valvitix.sdk.identity.ui.detail.matcher.FieldMatcherFactory;
import com.valvitix.sdk.identity.ui.detail.validator.FormIdValidator;
import com.valvitix.sdk.identity.ui.detail.validator.FormValidator;
import com.valvitix.sdk.identity.utils.pattern.TextPatternFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupsDocumentsAdapter
        extends RecyclerView.Adapter<GroupsDocumentsAdapter.PictureDocumentsViewHolder> {

    private static final String TAG = GroupsDocumentsAdapter.class.getSimpleName();

    /**
     * Receives focus events and overall validity. The row callbacks call it without a null check,
     * so it must be set before any row is bound.
     */
    FormValidationListener formValidationListener;

    private Map<String, List<CaptureField>> captureFieldGroups;
    private LayoutInflater inflater;
    /**
     * Inner adapters by group key, filled in onBindViewHolder; a rebind replaces the entry for its
     * key.
     */
    private Map<String, FieldsGroupAdapter> groupAdapters;
    private Context context;
    private String formId;

    public GroupsDocumentsAdapter(
            Context context,
            Map<String, List<CaptureField>> groups,
            String formId) {

        this.context = context;
        this.captureFieldGroups = groups;
        this.formId = formId;

        inflater = LayoutInflater.from(context);
        groupAdapters = new HashMap<>();
    }

    /**
     * Checks each non-hidden field's stored value, not its on-screen text, and stops at the first
     * field with an error. With no groups at all the form counts as invalid. When a FormValidator
     * is registered for formId, it must also accept the bound layouts.
     */
    public boolean allFieldsValid() {
        Map<String, TextInputLayout> textInputLayoutMap = getAllTextInputLayoutMap();

        if (captureFieldGroups.values().isEmpty()) {
            return false;
        }

        boolean valid = true;
        for (List<CaptureField> list : captureFieldGroups.values()) {
            for (CaptureField captureField : list) {
                if (captureField.isHidden()) {
                    continue;
                }

                String text = captureField.getValue().trim();

                int errorId = getError(captureField, text);

                // -1 means no error. -10 is the match error, as updateFieldError shows it.
                if (errorId != -1) {
                    valid = false;
                    break;
                }
            }

            if (!valid) {
                break;
            }
        }

        // A form with no registered validator is judged only by the per-field checks above.
        FormValidator formValidator = FormIdValidator.getInstance().getFormValidator(formId);
        boolean allValid;

        if (formValidator != null) {
            boolean isFormValid = formValidator.isFormValid(textInputLayoutMap);
            allValid = valid && isFormValid;
        } else {
            allValid = valid;
        }

        return allValid;
    }

    /**
     * Returns false when no row has been bound yet, since there are no layouts to clear; otherwise
     * clears the error on every bound field's EditText and returns true.
     */
    public boolean cleanAllErrors() {
        Map<String, TextInputLayout> textInputLayoutMap = getAllTextInputLayoutMap();
        boolean isEmpty = textInputLayoutMap.isEmpty();

        if (isEmpty) {
            return false;
        }

        Iterator<Map.Entry<String, TextInputLayout>> iterator = textInputLayoutMap
                .entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, TextInputLayout> entry = iterator.next();

            TextInputLayout textInputLayout = entry.getValue();
            textInputLayout.getEditText().setError(null);
        }

        return true;
    }

    /**
     * Merges the field layouts of every bound group into a new map; if two groups share a key,
     * whichever adapter the HashMap yields last wins.
     */
    public Map<String, TextInputLayout> getAllTextInputLayoutMap() {
        if (groupAdapters.values().isEmpty()) {
            return new HashMap<>();
        }

        Map<String, TextInputLayout> textInputLayoutMap = new HashMap<>();
        for (FieldsGroupAdapter fieldsGroupAdapter : groupAdapters.values()) {
            Map<String, TextInputLayout> adapterTextInputMap = fieldsGroupAdapter.getTextInputLayoutMap();
            textInputLayoutMap.putAll(adapterTextInputMap);
        }

        return textInputLayoutMap;
    }

    /**
     * Linear search over all groups for the first field whose name equals name, returning null
     * when none matches.
     */
    public CaptureField getCaptureField(String name) {
        if (captureFieldGroups.values().isEmpty()) {
            return null;
        }

        for (List<CaptureField> list : captureFieldGroups.values()) {
            for (CaptureField captureField : list) {
                if (captureField.getName().equals(name)) {
                    return captureField;
                }
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // One row per group, not per field.
        return captureFieldGroups.size();
    }

    /**
     * Asks each bound inner adapter in turn and returns the first non-null layout; groups whose
     * rows are not bound yet are not searched, so their fields yield null.
     */
    public TextInputLayout getTextInputLayout(String name) {
        if (groupAdapters.values().isEmpty()) {
            return null;
        }

        for (FieldsGroupAdapter adapter : groupAdapters.values()) {
            TextInputLayout textInputLayout = adapter.getTextInputLayout(name);
            if (textInputLayout != null) {
                return textInputLayout;
            }
        }

        return null;
    }

    /**
     * Checks run in order and the first failure wins: minimum length, then the empty-optional
     * shortcut, then the format regex, then the must-match comparison. For example, with minimum
     * length 3, "ab" returns the minimum-length error before the format is looked at. A missing
     * counterpart field or layout only logs a warning and counts as no error.
     */
    public int getError(CaptureField captureField, String text) {
        int textLength = text.length();

        int minLengthCode = R.string.field_group_adapter_minimunlong_error;

        int errorId;

        if (textLength < captureField.getMinLength()) {
            return minLengthCode;
        }

        int minLength = captureField.getMinLength();

        // An empty optional field is valid unless its must-match counterpart requires a value
        boolean emptyCase = false;
        if (minLength == 0 && text.isEmpty()) {
            String mustMatch = captureField.getMustMatch();

            CaptureField mustMatchField = getCaptureField(mustMatch);

            if (mustMatchField != null) {
                TextInputLayout textLayout = getTextInputLayout(mustMatchField.getName());

                if (mustMatchField.isHidden()
                        || (mustMatchField.getMinLength() == 0
                        && textLayout != null
                        && textLayout.getEditText().getText().toString().isEmpty())) {
                    emptyCase = true;
                }
            } else {
                emptyCase = true;
            }
        }

        if (emptyCase) {
            return -1;
        }

        // A null format skips the pattern check.
        String regex = captureField.getFormat();
        if (regex != null) {
            TextPatternFactory factory = TextPatternFactory.getInstance();

            boolean regexMatches = factory.matches(text, regex);

            if (!regexMatches) {
                return R.string.field_group_adapter_format_error;
            }
        }

        String mustMatch = captureField.getMustMatch();
        if (mustMatch != null) {
            CaptureField mustMatchField = getCaptureField(mustMatch);
            if (mustMatchField != null && !mustMatchField.isHidden()) {
                TextInputLayout textInputLayout = getTextInputLayout(mustMatchField.getName());
                if (textInputLayout != null) {
                    EditText mustMatchEditText = textInputLayout.getEditText();

                    // The counterpart is read from its on-screen EditText, trimmed like text, not
                    // from its stored value.
                    String mustMatchEditTextValue = mustMatchEditText.getText().toString().trim();

                    // A matcher registered under this field's name replaces the plain equality
                    // check, and whatever it returns is used as the error id.
                    if (FieldMatcherFactory.getInstance().hasMatcher(captureField.getName())) {
                        errorId = FieldMatcherFactory.getInstance().processMatch(captureField, mustMatchEditTextValue);
                    } else {
                        errorId = !mustMatchEditTextValue.equals(text) ?
                                R.string.field_group_adapter_match_error :
                                -1;
                    }

                } else {
                    Log.w(TAG, "Cannot find TextInputLayout with the corresponding name "
                            + mustMatchField.getName());

                    errorId = -1;
                }
            } else {
                Log.w(TAG, "Cannot find field that must match with name "
                        + captureField.getMustMatch());

                errorId = -1;
            }
        } else {
            errorId = -1;
        }

        return errorId;
    }

    @Override
    public void onBindViewHolder(PictureDocumentsViewHolder holder, int position) {
        // Rows follow the map's key iteration order, rebuilt into a list on every bind, so the map
        // must keep a stable order for a position to keep pointing at the same group.
        String key = new ArrayList<>(captureFieldGroups.keySet()).get(position);
        holder.setData(key, captureFieldGroups.get(key));

        // Records the freshly created inner adapter so lookups and validation can reach this
        // group's fields.
        groupAdapters.put(key, holder.groupAdapter);
    }

    @Override
    public PictureDocumentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_groups_documents, parent, false);
        PictureDocumentsViewHolder altHolder = new PictureDocumentsViewHolder(view);
        return altHolder;
    }

    /**
     * Enables or disables only the layouts of rows bound so far.
     */
    public void setEnabled(boolean isEnabled) {
        Map<String, TextInputLayout> allInputs = getAllTextInputLayoutMap();
        for (Iterator<TextInputLayout> iterator = allInputs.values().iterator();
             iterator.hasNext(); ) {
            TextInputLayout editText = iterator.next();
            editText.setEnabled(isEnabled);
        }
    }

    public void setFormValidationListener(FormValidationListener listener) {
        this.formValidationListener = listener;
    }

    /**
     * Shows or clears the error on every bound field, looking each field up by its layout map key,
     * and clears focus from fields that pass; returns false when nothing is bound.
     */
    public boolean validateAllFields() {
        Map<String, TextInputLayout> textInputLayoutMap = getAllTextInputLayoutMap();
        boolean isEmpty = textInputLayoutMap.isEmpty();

        if (isEmpty) {
            return false;
        }

        Iterator<Map.Entry<String, TextInputLayout>> iterator = textInputLayoutMap
                .entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TextInputLayout> entry = iterator.next();

            CaptureField captureField = getCaptureField(entry.getKey());
            TextInputLayout layout = entry.getValue();

            updateFieldError(layout, captureField, true);
        }

        return true;
    }

    /**
     * onFocusChanged decides whether a passing field loses focus: true after editing ends or on
     * full validation, false while the user is still typing.
     */
    final void updateFieldError(TextInputLayout layout, CaptureField captureField, boolean onFocusChanged) {
        EditText editText = layout.getEditText();

        CaptureField mustMatchField = getCaptureField(captureField.getMustMatch());
        TextInputLayout mustMatchLayout;
        // A hidden counterpart is left untouched.
        if (mustMatchField != null && !mustMatchField.isHidden()) {
            mustMatchLayout = getTextInputLayout(mustMatchField.getName());
        } else {
            mustMatchLayout = null;
        }

        editText.setFocusableInTouchMode(true);

        int errorCode = getError(captureField, editText.getText().toString().trim());

        if (errorCode == -1) {
            editText.setError(null);

            if (onFocusChanged) {
                editText.clearFocus();
            }

            // A passing field also clears whatever error its counterpart shows, so a mismatch
            // flagged there earlier disappears once the pair agrees.
            if (mustMatchLayout != null) {
                mustMatchLayout.getEditText().setError(null);
            }
        } else {
            // Any code other than -10 is taken as a string resource id.
            String error = errorCode == -10 ?
                    context.getString(R.string.field_group_adapter_match_error) :
                    context.getString(errorCode);
            editText.setError(error);
        }
    }

    /**
     * Each bind builds a new inner adapter for the group, so state held by the previous adapter
     * for this row is dropped.
     */
    public class PictureDocumentsViewHolder extends RecyclerView.ViewHolder {
        RecyclerView fieldsRecyclerView;
        TextView titleView;
        FieldsGroupAdapter groupAdapter;

        public PictureDocumentsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_tittle_group);
            fieldsRecyclerView = itemView.findViewById(R.id.rv_fields_groups);
        }

        /**
         * Wires the inner adapter's events: ending an edit validates and clears focus, typing
         * validates without clearing focus and then reports overall validity, and group creation
         * reports overall validity once.
         */
        public void setData(String title, List<CaptureField> fields) {
            titleView.setText(title);

            groupAdapter = new FieldsGroupAdapter(context, fields);
            groupAdapter.setFieldValueChangedListener(new FieldsGroupAdapter.FieldValueChangedListener() {
                @Override
                public void onFieldEndEditing(TextInputLayout layout, CaptureField captureField) {
                    updateFieldError(layout, captureField, true);
                }

                @Override
                public void onFocus() {
                    formValidationListener.onFocus();
                }

                @Override
                public void onGroupCreated() {
                    formValidationListener.onFieldsValidated(allFieldsValid());
                }

                @Override
                public void onValueChanged(TextInputLayout layout, CaptureField captureField) {
                    updateFieldError(layout, captureField, false);

                    formValidationListener.onFieldsValidated(allFieldsValid());
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(context);
            fieldsRecyclerView.setLayoutManager(manager);
            fieldsRecyclerView.setAdapter(groupAdapter);
        }
    }

    public interface FormValidationListener {
        void onFieldsValidated(boolean valid);

        void onFocus();
    }
}
