package com.melrelix.ocr.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;

import com.melrelix.ocr.sdk.database.DatabaseHelper;
import com.melrelix.ocr.sdk.models.FieldCorrection;
import com.melrelix.ocr.sdk.models.FieldDefinition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** M3: the shipped ocr.db, installed from the assets and read through DatabaseHelper. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void readsFieldDefinitionsAndCorrectionsOfADocument() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.initDb();

        assertTrue(helper.getAvailableDocuments().contains("idmex"));
        assertNull(helper.getDocumentDefinition("passport-of-nowhere"));

        Long documentId = helper.getDocumentDefinition("FrontINENew").getDocumentDefinitionId();
        FieldDefinition curp = null;
        for (FieldDefinition field : helper.getFieldDefinitions(documentId)) {
            if ("curp".equals(field.getFieldName())) {
                curp = field;
            }
        }
        assertEquals("CURP", curp.getSearchPattern());
        assertTrue(curp.getRemoveText());
        assertEquals(1, (int) curp.getNumberOfLines());
        // X, Y, Width and Height become left, top, right and bottom.
        assertEquals(new RectF(0.30f, 0.60f, 0.90f, 0.70f).toString(), round(curp.getRect()).toString());

        List<FieldCorrection> corrections = helper.getFieldCorrections(curp.getFieldDefinitionId());
        List<String> names = new ArrayList<>();
        for (FieldCorrection correction : corrections) {
            names.add(correction.getCorrectionName());
        }
        assertEquals(List.of("curpInitials", "curpBirthDate", "curpSexStateConsonants", "curpCheckDigit"), names);
        FieldCorrection birthDate = corrections.get(1);
        assertEquals("4-9", birthDate.getRange());
        assertEquals("digits", birthDate.getBaseFieldCorrection().getCorrectionName());
        assertEquals("0", birthDate.getBaseFieldCorrection().getCorrectionItems().get(0).getReplacingChar());
    }

    private static RectF round(RectF r) {
        return new RectF(Math.round(r.left * 100) / 100f, Math.round(r.top * 100) / 100f, Math.round(r.right * 100) / 100f, Math.round(r.bottom * 100) / 100f);
    }
}
