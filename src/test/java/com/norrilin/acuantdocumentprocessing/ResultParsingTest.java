/*
 * Checks that IDResult.initWithJsonString turns one result string into nested model objects, and
 * that Classification.initWithJsonString refuses a classification that has no Type object. The
 * single RESULT string feeds every assertion of the first test, so a change to a value there needs
 * the same change in the matching assertion.
 */
package com.norrilin.acuantdocumentprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrilin.acuantdocumentprocessing.resultmodel.Classification;
import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N2: parsing of the service's result and classification JSON. */
@RunWith(RobolectricTestRunner.class)
public class ResultParsingTest {

    /**
     * Covers several JSON shapes: a numeric Result, a /Date(ms)/ birth date, a SupportedImages
     * entry without Light, an empty GeographicRegions array, an empty Images array and an explicit
     * null Regions.
     */
    private static final String RESULT = "{\"InstanceId\":\"abc\",\"Result\":1,\"ProcessMode\":2,"
            + "\"Biographic\":{\"Age\":30,\"BirthDate\":\"/Date(86400000)/\",\"FullName\":\"ANA LOPEZ\"},"
            + "\"Classification\":{\"Mode\":0,\"OrientationChanged\":true,\"Type\":{\"Class\":4,\"IssueType\":\"Back\","
            + "\"KeesingCode\":\"MEX_B3\",\"GeographicRegions\":[],\"SupportedImages\":[{\"Light\":0,\"Side\":1},{\"Side\":0}]}},"
            + "\"Alerts\":[{\"Key\":\"Document Classification\",\"Result\":\"5\"}],"
            + "\"DataFields\":[{\"Key\":\"Surname\",\"Value\":\"LOPEZ\",\"Reliability\":0.9}],"
            + "\"Fields\":[{\"Name\":\"Given Name\",\"Value\":\"ANA\",\"DataFieldReferences\":[\"r1\",\"r2\"]}],"
            + "\"Images\":[],\"Regions\":null}";

    @Test
    public void idResultReadsNestedParts() throws Exception {
        IDResult result = IDResult.initWithJsonString(RESULT);

        assertEquals("abc", result.instanceID);
        // The numeric Result of 1 is expected back as the string "1".
        assertEquals("1", result.result);
        // 86400000 ms is exactly one day after the epoch, so the /Date(...)/ value is expected as
        // the date string 1970-01-02.
        assertEquals("1970-01-02", result.biographic.birthDate);
        assertEquals(30, result.biographic.age);
        assertEquals("MEX_B3", result.classification.type.keesingCode);
        assertTrue(result.classification.orientationChanged);
        // SupportedImages entries come back as maps keyed by the JSON names, so the first entry's
        // Side of 1 is read as an Integer.
        assertEquals(Integer.valueOf(1), result.classification.type.supportedImages.get(0).get("Side"));
        assertNull(result.classification.type.supportedImages.get(1).get("Light"));
        assertTrue(result.classification.type.geographicRegions.isEmpty());
        assertEquals("5", result.alerts.actions.get(0).result);
        assertEquals(0.9, result.dataFields.dataFields.get(0).reliability, 0.0001);
        // fields.dataFieldReferences holds one entry per Fields item, each with its own reference
        // list; index 1 of the first entry is "r2".
        assertEquals("r2", result.fields.dataFieldReferences.get(0).dataFieldReferences.get(1));
        // Images is present but empty, yet expected as null, unlike GeographicRegions, which stays
        // an empty list.
        assertNull(result.images);
        assertNull(result.regions);
    }

    @Test(expected = JSONException.class)
    public void classificationWithoutTypeIsRefused() throws Exception {
        Classification.initWithJsonString("{\"Mode\":1}");
    }
}
