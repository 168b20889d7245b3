/*
 * Feeds raw JSON through the Gson converter of the Retrofit instance from
 * NetworkModule.providerSaturatedNetwork, so the deserializer runs as it would on a real response,
 * without any network call. The first test sends one report with six modules under different keys
 * and checks which modules and questions are kept and how they are typed. The second sends a
 * failed response whose report field is a plain string.
 */
package com.global.imac.global360.data.remote.deserializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.riskanalysis.technicals.DataReportRiskAnalysisResponse;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.ModuleReportRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.QuestionModuleRiskAnalysis;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.util.List;

/** A risk-analysis report read by the reports client, whose Gson carries this deserializer. */
public class InfoReportRiskAnalysisDeserializerTest {

    /**
     * Asks Retrofit for the response-body converter of the response class, with no annotations,
     * then converts a body built from the given string.
     */
    private static DataReportRiskAnalysisResponse read(String json) throws Exception {
        return NetworkModule.providerSaturatedNetwork()
                .<DataReportRiskAnalysisResponse>responseBodyConverter(DataReportRiskAnalysisResponse.class, new Annotation[0])
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void modulesAreReadByTheirKeyAndEmptyOnesAreLeftOut() throws Exception {
        DataReportRiskAnalysisResponse response = read("{\"mensaje\":\"ok\",\"success\":true,\"informe\":{"
                + "\"id_reporte\":\"R-9\",\"id\":\"3\",\"version\":\"2\",\"date_created\":\"2026-12-01\",\"time_created\":\"08:00:00\","
                + "\"informe\":["
                + "{\"llave\":\"1\",\"bloque\":\"Actividades\",\"preguntas\":["
                + "  {\"actividad\":\"Subir al poste\",\"peligros\":[{}]},{\"actividad\":\"Sin peligro\",\"peligros\":[]}]},"
                + "{\"llave\":\"9\",\"bloque\":\"Evidencias\",\"preguntas\":["
                + "  {\"nombre\":\"Foto\",\"respuesta\":[{\"url\":\"http://127.0.0.1/a.jpg\"}]},{\"nombre\":\"Nota\",\"respuesta\":\"texto\"}]},"
                + "{\"llave\":\"10\",\"bloque\":\"Herramientas\",\"preguntas\":[{\"nombre\":\"Escalera\"}]},"
                + "{\"llave\":\"11\",\"bloque\":\"Técnicos\",\"preguntas\":[{},{}]},"
                + "{\"llave\":\"5\",\"bloque\":\"Generales\",\"preguntas\":[{\"nombre\":\"Clima\",\"respuesta\":\"Soleado\"},{\"nombre\":\"Sin respuesta\"}]},"
                + "{\"llave\":\"6\",\"bloque\":\"Vacío\",\"preguntas\":[{\"nombre\":\"Roto\"}]}"
                + "]}}");

        assertTrue(response.isSuccess());
        assertEquals("R-9", response.getInfoReportRiskAnalysis().getIdReport());
        assertEquals("3", response.getInfoReportRiskAnalysis().getIdVersion());
        // The two empty entries of module "11" become the technicians list.
        assertEquals(2, response.getInfoReportRiskAnalysis().getTechnicals().size());
        List<ModuleReportRiskAnalysis> modules = response.getInfoReportRiskAnalysis().getReportModules();
        // Six modules in, four out, in input order. Module "11" goes to the technicians instead,
        // and module "6" ends with no questions and is left out.
        assertEquals(List.of("1", "9", "10", "5"), modules.stream().map(ModuleReportRiskAnalysis::getKeyModule).toList());

        QuestionModuleRiskAnalysis activity = modules.get(0).getQuestionsModule().get(0);
        // The activity with an empty hazard list is dropped, so two questions become one.
        assertEquals(1, modules.get(0).getQuestionsModule().size());
        // A question with "actividad" and "peligros" is typed as ACTIVITY.
        assertEquals(QuestionModuleRiskAnalysis.TYPE_QUESTION.ACTIVITY, activity.getTypeQuestion());
        // An array answer becomes the list of image URLs. The evidence question with a text answer
        // is dropped, so two become one.
        assertEquals(List.of("http://127.0.0.1/a.jpg"), modules.get(1).getQuestionsModule().get(0).getUrlOfImages());
        assertEquals(1, modules.get(1).getQuestionsModule().size());
        // In the tools module a question with only a name takes that name as its answer.
        assertEquals("Escalera", modules.get(2).getQuestionsModule().get(0).getAnswer());
        // In the general module the question without an answer is dropped, leaving the one
        // answered "Soleado".
        assertEquals(1, modules.get(3).getQuestionsModule().size());
        assertEquals("Soleado", modules.get(3).getQuestionsModule().get(0).getAnswer());
    }

    @Test
    public void aFailedResponseKeepsOnlyItsMessage() throws Exception {
        // success is false and "informe" is a string rather than an object. Reading still
        // completes, keeping the message and leaving the report null.
        DataReportRiskAnalysisResponse response = read("{\"mensaje\":\"Sin informe\",\"success\":false,\"informe\":\"no se lee\"}");
        assertTrue(response.isFailure());
        assertEquals("Sin informe", response.getMensaje());
        assertNull(response.getInfoReportRiskAnalysis());
    }
}
