/*
 * Checks how a form's JSON, parsed by Gson into ModuleGeneric or ModuleAudit, becomes a Module
 * whose tabs hold question models, and how those models write their answers back. The first test
 * feeds one flat list with one question of each type, nested follow-up lists and unknown types.
 * The second feeds server tabs instead. Both end in the answers helper, which walks every tab and
 * model in order and lets each add its keys to one shared JsonObject.
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.global.imac.global360.data.model.dataclasses.Module;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionChip;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionFile;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionNumber;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSwitchText;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.audit.form.ModuleAudit;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

public class ModuleGenericTest {

    /**
     * Seven questions, in this order: text, number, select, switch_text, checkbox, file and the
     * unknown type "otro". The number answer holds a letter. The switch answer is uppercase "SI"
     * with one follow-up under "si". The checkbox answers "no_aplica", has one follow-up there and
     * an unknown type under "si".
     */
    private static final String FORM = "{\"llave\":\"visita\",\"nombre\":\"Visita\",\"preguntas\":["
            + "{\"tipo\":\"text\",\"llave\":\"obs\",\"nombre\":\"Observaciones\",\"respuesta\":\"ok\"},"
            + "{\"tipo\":\"number\",\"llave\":\"piezas\",\"nombre\":\"Piezas\",\"respuesta\":\"12a\"},"
            + "{\"tipo\":\"select\",\"llave\":\"zona\",\"nombre\":\"Zona\",\"respuesta\":\"Norte\"},"
            + "{\"tipo\":\"switch_text\",\"llave\":\"falla\",\"nombre\":\"Falla\",\"respuesta\":\"SI\","
            + "\"si\":[{\"tipo\":\"text\",\"llave\":\"falla_desc\",\"nombre\":\"Describa\",\"respuesta\":\"roto\"}]},"
            + "{\"tipo\":\"checkbox\",\"llave\":\"limpio\",\"nombre\":\"Limpio\",\"respuesta\":\"no_aplica\","
            + "\"no_aplica\":[{\"tipo\":\"text\",\"llave\":\"motivo\",\"nombre\":\"Motivo\",\"respuesta\":\"cerrado\"}],"
            + "\"si\":[{\"tipo\":\"desconocido\",\"llave\":\"x\"}]},"
            + "{\"tipo\":\"file\",\"llave\":\"fotos\",\"nombre\":\"Fotos\",\"foto\":true,\"video\":true,\"requerido\":true},"
            + "{\"tipo\":\"otro\",\"llave\":\"nada\"}]}";

    /**
     * All models write into the same object, so a later model using an earlier key would overwrite
     * it. Follow-up keys such as falla_desc and motivo land at top level beside their parent's
     * key.
     */
    private static JsonObject answers(Module module) {
        JsonObject json = new JsonObject();
        module.getTabs().forEach(tab -> tab.getModels().forEach(model -> model.setValuesToJson(json)));
        return json;
    }

    @Test
    public void formQuestionsBecomeOneTabOfModelsThatWriteTheirAnswers() {
        Module module = new Gson().fromJson(FORM, ModuleGeneric.class).getModule();

        assertEquals(1, module.getTabs().size());
        List<QuestionModel<?>> models = module.getTabs().get(0).getModels();
        // Seven entries give six models because "otro" builds nothing. The rest keep form order: 0
        // text, 1 number, 2 select, 3 switch_text, 4 checkbox, 5 file.
        assertEquals("unknown types build no model", 6, models.size());
        assertNull("a number the rules refuse is not kept", ((QuestionNumber) models.get(1)).getAnswer());
        // The uppercase "SI" still reads as switched on.
        assertTrue(((QuestionSwitchText) models.get(3)).getAnswer().getAnswerSwitch());
        QuestionChip<?> chip = (QuestionChip<?>) models.get(4);
        // The raw key "no_aplica" is shown as "No Aplica". Only the chosen branch's one follow-up
        // is returned, not the "si" branch.
        assertEquals("No Aplica", chip.getAnswer());
        assertEquals(1, chip.getSubquestionsFromAnswer().size());
        QuestionFile file = (QuestionFile) models.get(5);
        // foto and video both true give MULTIPLE, and requerido true gives a minimum of one file.
        assertEquals(QuestionFile.FILE_TYPE.MULTIPLE, file.getFileType());
        assertEquals(1, file.getMinFiles());

        // The switch writes lowercase "si" whatever case it was read in, while the chip writes its
        // raw key back. The unanswered file question writes an empty array rather than nothing.
        JsonObject json = answers(module);
        assertEquals("ok", json.get("obs").getAsString());
        assertEquals("Norte", json.get("zona").getAsString());
        assertEquals("si", json.get("falla").getAsString());
        assertEquals("roto", json.get("falla_desc").getAsString());
        assertEquals("no_aplica", json.get("limpio").getAsString());
        assertEquals("cerrado", json.get("motivo").getAsString());
        assertTrue(json.get("fotos").getAsJsonArray().isEmpty());
    }

    @Test
    public void serverTabsAreUsedOnlyWithoutFlatQuestionsAndEmptyTabsAreDropped() {
        // This audit has no flat "preguntas" list, so its tabs come from "pestanias". The second
        // tab holds only an unknown type.
        String audit = "{\"llave\":\"a\",\"estatus\":\"3\",\"pestanias\":["
                + "{\"nombre\":\"Uno\",\"preguntas\":[{\"tipo\":\"switch\",\"llave\":\"luz\",\"respuesta\":\"true\"}]},"
                + "{\"nombre\":\"Dos\",\"preguntas\":[{\"tipo\":\"otro\",\"llave\":\"y\"}]}]}";
        ModuleAudit moduleAudit = new Gson().fromJson(audit, ModuleAudit.class);
        // With estatus "3", a photo is required and the module does not count as registered.
        assertTrue(moduleAudit.isPhotoRequired());
        assertFalse(moduleAudit.isRegistered());

        Module module = moduleAudit.getModule();
        // Tab "Dos" builds no models and is dropped, leaving one tab.
        assertEquals(1, module.getTabs().size());
        assertEquals("Uno", module.getTabs().get(0).getName());
        // The switch answer read as the string "true" is written back as "si".
        assertEquals("si", answers(module).get("luz").getAsString());
    }
}
