/*
 * Feeds MrzUtils.getMRZInfo whole MRZ texts, with lines separated by newlines, and checks the JSON
 * returned inside a DataResponse. A three-line text starting with IDMEX is read as an ID card and
 * a two-line text starting with P< as a passport, each with its own key names. Names are split on
 * < fillers, with << separating the surnames from the given names. Text that matches neither form
 * is a failure with a fixed message and no data.
 */
package com.melrelix.ocr.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melrelix.ocr.sdk.models.DataResponse;
import com.melrelix.ocr.sdk.utils.MrzUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M2: MRZ reading. */
@RunWith(RobolectricTestRunner.class)
public class MrzUtilsTest {

    @Test
    public void ineMrzIsParsedIntoItsFields() throws Exception {
        // Line one carries the card id after IDMEX and the CIC after <<. Line two opens with birth
        // date 850115, and H and expiry 301231 follow. Line three holds the surnames, then the
        // names.
        String mrz = "IDMEX1234567897<<0001234567890\n"
                + "8501153H3012315MEX<<<<<<<<<<<4\n"
                + "GARCIA<LOPEZ<<JUAN<CARLOS<<<<<";

        DataResponse<JSONObject> response = MrzUtils.getMRZInfo(mrz);

        assertTrue(response.getSuccess());
        JSONObject data = response.getData();
        assertEquals("Mexico", data.getString("country"));
        assertEquals("1234567897", data.getString("cardId"));
        assertEquals("0001234567890", data.getString("cic"));
        assertEquals("850115", data.getString("birthDate"));
        assertEquals("H", data.getString("gender"));
        assertEquals("301231", data.getString("expirationDate"));
        assertEquals("GARCIA", data.getString("lastName"));
        assertEquals("LOPEZ", data.getString("secondLastName"));
        // Given names joined by a single < come back separated by a space.
        assertEquals("JUAN CARLOS", data.getString("name"));
    }

    @Test
    public void ineMrzOfASurnameStartingWithPStaysAnIne() throws Exception {
        // Here line three starts with P, and the IDMEX first line must still decide that the text
        // is an ID card rather than a passport.
        JSONObject data = MrzUtils.getMRZInfo("IDMEX1234567897<<0001234567890\n"
                + "8501153H3012315MEX<<<<<<<<<<<4\nPEREZ<LOPEZ<<JUAN<<<<<<<<<<<<<").getData();

        assertEquals("1234567897", data.getString("cardId"));
        assertEquals("PEREZ", data.getString("lastName"));
    }

    @Test
    public void passportMrzIsParsedIntoItsFields() throws Exception {
        // Passport line one holds type P, country MEX, then names. Line two starts with the
        // nine-character number G12345678 and one more character, then nationality, birth date,
        // sex and expiry.
        String mrz = "P<MEXGARCIA<LOPEZ<<JUAN<CARLOS<<<<<<<<<<<<<<\n"
                + "G123456784MEX8501153M3012315<<<<<<<<<<<<<<06";

        DataResponse<JSONObject> response = MrzUtils.getMRZInfo(mrz);

        assertTrue(response.getSuccess());
        JSONObject data = response.getData();
        assertEquals("P", data.getString("typePassport"));
        // The country code becomes a name, so MEX gives Mexico.
        assertEquals("Mexico", data.getString("codNacionality"));
        assertEquals("GARCIA", data.getString("lastName"));
        assertEquals("LOPEZ", data.getString("secondLastName"));
        assertEquals("JUAN CARLOS", data.getString("names"));
        assertEquals("G12345678", data.getString("numPassport"));
        assertEquals("850115", data.getString("dateBirth"));
        assertEquals("301231", data.getString("expirationDate"));
        assertEquals("M", data.getString("gender"));
    }

    @Test
    public void lineOfNoKnownDocumentIsReportedAsUnknown() {
        // A line starting with neither IDMEX nor P< fails with this message and null data.
        DataResponse<JSONObject> response = MrzUtils.getMRZInfo("XK<<UTO1234<<");

        assertFalse(response.getSuccess());
        assertEquals("Identificador de MRZ desconocido", response.getError());
        assertNull(response.getData());
    }
}
