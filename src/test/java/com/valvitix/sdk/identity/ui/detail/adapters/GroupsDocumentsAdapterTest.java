/*
 * Checks the grouped-fields adapter's validation under Robolectric. Two groups of CaptureFields
 * are bound into a RecyclerView hosted in an activity and laid out by hand, so the nested field
 * rows are created. The fields are then validated directly through allFieldsValid and getError,
 * and through typing into an input, whose outcome arrives at the registered
 * FormValidationListener.
 */
package com.valvitix.sdk.identity.ui.detail.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.Type;
import com.valvitix.sdk.identity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupsDocumentsAdapterTest {

    /**
     * Every field is a STRING with its value already set, as if captured.
     */
    private static CaptureField field(String name, String value) {
        CaptureField field = new CaptureField(name, Type.STRING);
        field.setValue(value);
        return field;
    }

    @Test
    public void fieldsAreCheckedForLengthFormatAndMatchingField() {
        // This value passes the weighted-sum check traced in CICPatternTest. It also meets the
        // minimum length of 10.
        CaptureField cic = field("cic", "1234567897");
        cic.setMinLength(10);
        cic.setFormat("CIC");
        // The value fits the pattern: GOMA, then 800101, M, DFRRN, 0, 9.
        CaptureField curp = field("curp", "GOMA800101MDFRRN09");
        curp.setFormat("^[A-Z]{4}[0-9]{6}[HM][A-Z]{5}[0-9A-Z][0-9]$");
        CaptureField email = field("email", "ana@correo.example");
        CaptureField confirm = field("emailConfirm", "ana@correo.example");
        // The confirmation must equal the field named "email".
        confirm.setMustMatch("email");
        // LinkedHashMap keeps the groups in insertion order, INE first.
        Map<String, List<CaptureField>> groups = new LinkedHashMap<>();
        groups.put("INE", new ArrayList<>(Arrays.asList(cic, curp)));
        groups.put("Contacto", new ArrayList<>(Arrays.asList(email, confirm)));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupsDocumentsAdapter adapter = new GroupsDocumentsAdapter(activity, groups, "ine");
        // Collects every result the listener reports; only the last one is checked.
        List<Boolean> validations = new ArrayList<>();
        adapter.setFormValidationListener(new GroupsDocumentsAdapter.FormValidationListener() {
            @Override
            public void onFieldsValidated(boolean valid) {
                validations.add(valid);
            }

            @Override
            public void onFocus() {
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out explicitly makes the RecyclerView create its group rows, so the
        // loop below has children to reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Each group row holds its own nested RecyclerView that needs a layout pass too, so its
        // field inputs exist before the lookups below.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView fields = list.getChildAt(i).findViewById(R.id.rv_fields_groups);
            fields.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            fields.layout(0, 0, 480, 1000);
        }

        // All four starting values pass: length, CIC check, CURP pattern and matching email.
        assertTrue(adapter.allFieldsValid());
        // "123" is too short and also not a valid CIC. The minimum-length error is returned, so
        // length is checked before format.
        assertEquals(R.string.field_group_adapter_minimunlong_error, adapter.getError(cic, "123"));
        // Ten digits meet the length, but a last digit of 0 fails the weighted sum, which needs 7
        // here.
        assertEquals(R.string.field_group_adapter_format_error, adapter.getError(cic, "1234567890"));
        // The truncated CURP no longer fits the pattern.
        assertEquals(R.string.field_group_adapter_format_error, adapter.getError(curp, "GOMA80010"));

        // Typing a confirmation that differs from the email marks it and invalidates the form.
        EditText confirmInput = adapter.getTextInputLayout("emailConfirm").getEditText();
        // Setting text runs the input's checks at once: the mismatch puts the match error on the
        // field, and the listener reports false.
        confirmInput.setText("otra@correo.example");
        assertEquals(activity.getString(R.string.field_group_adapter_match_error), confirmInput.getError().toString());
        assertFalse(validations.get(validations.size() - 1));
        // Restoring the matching value clears the error and the listener reports true again.
        confirmInput.setText("ana@correo.example");
        assertNull(confirmInput.getError());
        assertTrue(validations.get(validations.size() - 1));
    }
}
