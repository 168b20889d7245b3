/*
 * Robolectric test of the OCR mapper. A result parsed from a hand-built JSON document is mapped
 * onto an INE identity document, and the resulting fields are looked up by their SDK names. It
 * checks copied values and labels, a converted birth date, the classification code, a data field,
 * an alert turned into a field, and an INE field that the result lacks.
 */
package com.valvitix.sdk.identity.norrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class NorrilinOcrMapperTest {

    /**
     * Builds one entry of the Fields array, using the key as its name as well and giving it string
     * type.
     */
    private static String field(String key, String value) {
        return "{\"Key\":\"" + key + "\",\"Name\":\"" + key + "\",\"Type\":\"string\",\"Value\":\"" + value + "\"}";
    }

    @Test
    public void mexicanIdFieldsAreCopiedUnderTheSdkNames() throws Exception {
        // The JSON carries one alert, one data field, one image and four fields, with document
        // class ID and nationality MEX among them.
        IDResult idResult = IDResult.initWithJsonString("{\"InstanceId\":\"i-1\",\"Result\":\"1\","
                + "\"Biographic\":{\"Photo\":\"\"},"
                + "\"Classification\":{\"Mode\":0,\"Type\":{\"KeesingCode\":\"MEX_C1\"}},"
                + "\"Alerts\":[{\"Key\":\"Expired\",\"Name\":\"Document Expired\",\"Disposition\":\"Caution\",\"Actions\":\"Check the date\",\"Result\":\"2\"}],"
                + "\"DataFields\":[{\"Key\":\"Sex\",\"Type\":\"string\",\"Value\":\"F\",\"Description\":\"Sexo\"}],"
                + "\"Images\":[{\"Side\":0,\"Uri\":\"https://norrilin.example/front\"}],"
                + "\"Fields\":[" + field("Document Class Code", "ID") + "," + field("Nationality Code", "MEX") + ","
                + field("Given Name", "ANA") + "," + field("Birth Date", "/Date(631152000000)/") + "]}");
        IdentityDocument ine = new IdentityDocument("INE");
        NorrilinOcrMapper mapper = new NorrilinOcrMapper(RuntimeEnvironment.getApplication(), idResult, ine, new IdentityModel());
        AtomicBoolean done = new AtomicBoolean();

        // The completion callback takes a boolean, which is stored into done.
        mapper.map(done::set);

        assertTrue(done.get());
        assertEquals("1", mapper.findField("Result").getValue());
        assertEquals("ANA", mapper.findField("nombre").getValue());
        // A mapped field keeps the source field's name as its label.
        assertEquals("Given Name", mapper.findField("nombre").getLabel());
        // The date in the result's own date format is expected to come out as text beginning 1 JAN
        // 1990; startsWith leaves anything after that unchecked.
        assertTrue(mapper.findField("fechaNacimiento").getValue().startsWith("1 JAN 1990"));
        assertEquals("MEX_C1", mapper.findField("issueType").getValue());
        assertEquals("F", mapper.findField("sexo").getValue());
        // An alert becomes a field keyed by alert_ plus its key, with its actions as the value and
        // its disposition as the label.
        CaptureField alert = mapper.findField("alert_Expired");
        assertEquals("Check the date", alert.getValue());
        assertEquals("Caution", alert.getLabel());
        // An INE field the service did not read is still listed, empty.
        assertEquals(null, mapper.findField("curp").getValue());
    }
}
