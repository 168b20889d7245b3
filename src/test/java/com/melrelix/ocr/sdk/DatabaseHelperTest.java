/*
 * Checks DatabaseHelper against the ocr.db bundled in the assets. initDb installs it, after which
 * documents, field definitions and their chained corrections are queried by name and id. A second
 * test feeds createTempDatabase a download body that breaks after 100 bytes, then runs initDb
 * again and requires the installed database to still answer. The round helper strips float noise
 * so rectangles can be compared by their string form.
 */
package com.melrelix.ocr.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.RectF;

import com.melrelix.ocr.sdk.database.DatabaseHelper;
import com.melrelix.ocr.sdk.models.DownloadResponse;
import com.melrelix.ocr.sdk.models.FieldCorrection;
import com.melrelix.ocr.sdk.models.FieldDefinition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import okio.Okio;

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

        // Lookup goes from the document name to its definition id, then to its field list, which
        // is scanned for the curp field; an unknown name gives null rather than throwing.
        Long documentId = helper.getDocumentDefinition("FrontINENew").getDocumentDefinitionId();
        FieldDefinition curp = null;
        for (FieldDefinition field : helper.getFieldDefinitions(documentId)) {
            if ("curp".equals(field.getFieldName())) {
                curp = field;
            }
        }
        // The curp field searches for the label CURP, removes that label from the read text and
        // spans one line.
        assertEquals("CURP", curp.getSearchPattern());
        assertTrue(curp.getRemoveText());
        assertEquals(1, (int) curp.getNumberOfLines());
        // X, Y, Width and Height become left, top, right and bottom.
        assertEquals(new RectF(0.30f, 0.60f, 0.90f, 0.70f).toString(), round(curp.getRect()).toString());

        // Corrections come back in their stored order, and the second applies to positions 4-9 on
        // top of a base correction named digits.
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

    @Test
    public void aDownloadCutShortByTheProcessStoppingIsNotInstalled() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.initDb();
        // The Error stands for the process stopping after the first 100 bytes.
        InputStream cut = new SequenceInputStream(new ByteArrayInputStream(new byte[100]), new InputStream() {
            @Override
            public int read() {
                throw new Error("process stopped");
            }
        });
        DownloadResponse download = new DownloadResponse();
        download.setVersion(2);
        // Version and hash are filled in, so only the body is cut short.
        download.setHash("0123456789abcdef0123456789abcdef");
        // A null content type and a length of -1 (unknown), so the body is read until the stream
        // ends or throws.
        download.setBody(ResponseBody.create(Okio.buffer(Okio.source(cut)), null, -1));
        try {
            // The Error must propagate out of createTempDatabase, and reaching fail() would mean
            // it was swallowed.
            helper.createTempDatabase(download);
            fail();
        } catch (Error stopped) {
            // The next start runs initDb, which must keep the installed database.
        }

        // After the aborted download, initDb must still expose idmex, so the partial file did not
        // replace the installed database.
        helper.initDb();
        assertTrue(helper.getAvailableDocuments().contains("idmex"));
    }

    /**
     * Rounds each edge to two decimals, so for example 0.2999999 becomes 0.3, because the stored
     * coordinates may not be exact floats.
     */
    private static RectF round(RectF r) {
        return new RectF(Math.round(r.left * 100) / 100f, Math.round(r.top * 100) / 100f, Math.round(r.right * 100) / 100f, Math.round(r.bottom * 100) / 100f);
    }
}
