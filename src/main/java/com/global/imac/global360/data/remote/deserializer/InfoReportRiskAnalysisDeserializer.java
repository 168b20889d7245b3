/*
 * Gson deserializer that turns the risk-analysis report response into a
 * DataReportRiskAnalysisResponse. It copies mensaje and success, stops on failure, and otherwise
 * reads the header fields of the "informe" object and walks that object's own nested "informe"
 * array of modules. Each module is sent by its "llave" string to a builder: "1" activities, "9"
 * image evidences, "10" tools, "11" technicals (stored on the report, not as a module), and
 * anything else goes to the general text builder. Builders return null for modules with no usable
 * questions, and those modules are dropped. The kept modules stay in input order.
 */
package com.global.imac.global360.data.remote.deserializer;

import com.global.imac.global360.data.model.dataclasses.reports.TechnicalStatusActivityRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.riskanalysis.technicals.DataReportRiskAnalysisResponse;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.DangersActivityQuestionRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.InfoReportRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.ModuleReportRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.QuestionModuleRiskAnalysis;
import com.global.imac.global360.util.ListUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InfoReportRiskAnalysisDeserializer implements JsonDeserializer<DataReportRiskAnalysisResponse> {
    @Override
    public DataReportRiskAnalysisResponse deserialize(JsonElement jElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        DataReportRiskAnalysisResponse dataResponse = new DataReportRiskAnalysisResponse();

        JsonObject jsonObjectMain = jElement.getAsJsonObject();

        // "mensaje" and "success" must be present in every response; JsonObject.get returns null
        // for a missing member, and the chained getAs call then throws.
        dataResponse.setMensaje(jsonObjectMain.get("mensaje").getAsString());

        Boolean otherSuccess = jsonObjectMain.get("success").getAsBoolean();
        dataResponse.setSuccess(otherSuccess);
        // Failure is always the negation of success, so the two flags can never disagree.
        dataResponse.setFailure(!dataResponse.isSuccess());

        // On failure no report object is built, so getInfoReportRiskAnalysis stays unset for
        // callers.
        if (dataResponse.isFailure()) return dataResponse;

        JsonObject jsonElementInformation = jsonObjectMain.get("informe").getAsJsonObject();

        InfoReportRiskAnalysis infoReportRiskAnalysis = new InfoReportRiskAnalysis();
        infoReportRiskAnalysis.setIdReport(jsonElementInformation.get("id_reporte").getAsString());


        infoReportRiskAnalysis.setDateCreated(jsonElementInformation.get("date_created").getAsString());
        infoReportRiskAnalysis.setTimeCreated(jsonElementInformation.get("time_created").getAsString());
        // The report id comes from "id_reporte", while "id" is stored as the version id.
        infoReportRiskAnalysis.setIdVersion(jsonElementInformation.get("id").getAsString());
        infoReportRiskAnalysis.setVersion(jsonElementInformation.get("version").getAsString());

        List<ModuleReportRiskAnalysis> allModules = new ArrayList<>();

        // Inside the lambda, return skips to the next module, like continue in a loop.
        jsonElementInformation.get("informe").getAsJsonArray().forEach(jsonElement -> {
            JsonObject jsonModule = jsonElement.getAsJsonObject();
            String keyModule = jsonModule.get("llave").getAsString();

            ModuleReportRiskAnalysis moduleBuild = null;
            // Keys are compared as exact strings, so "01" or " 1" fall through to the general
            // builder.
            switch (keyModule) {
                case "1":
                    moduleBuild = buildModuleActivities(jsonModule);
                    break;
                case "9":
                    moduleBuild = buildModuleEvidences(jsonModule);
                    break;
                case "10":
                    moduleBuild = buildModuleTools(jsonModule);
                    break;
                case "11":
                    // The technicals module is stored on the report and is never added to
                    // allModules; if several "11" modules appear, the last one overwrites the
                    // earlier ones.
                    infoReportRiskAnalysis.setTechnicals(ListUtils.getListNoNull(
                            getAllTechnicalsOfActivity(jsonModule))
                    );
                    return;
                default:
                    moduleBuild = getModuleGeneral(jsonModule);
                    break;
            }
            // A null builder result (empty module, or an exception caught in getModuleGeneral)
            // leaves the module out of the report.
            if (moduleBuild != null)
                allModules.add(moduleBuild);
        });

        infoReportRiskAnalysis.setReportModules(allModules);

        dataResponse.setInfoReportRiskAnalysis(infoReportRiskAnalysis);

        return dataResponse;
    }

    /**
     * Each question is typed IMAGE, and its answer must be an array of objects whose "url" strings
     * become the image list.
     */
    private ModuleReportRiskAnalysis buildModuleEvidences(JsonObject jsonModule) {
        ModuleReportRiskAnalysis moduleReportRiskAnalysis = new ModuleReportRiskAnalysis();

        moduleReportRiskAnalysis.setKeyModule(jsonModule.get("llave").getAsString());
        moduleReportRiskAnalysis.setNameModule(jsonModule.get("bloque").getAsString());

        List<QuestionModuleRiskAnalysis> questions = new ArrayList<>();
        jsonModule.get("preguntas").getAsJsonArray().forEach(jsonElement -> {
            JsonObject jsonQuestion = jsonElement.getAsJsonObject();
            QuestionModuleRiskAnalysis questionModuleRiskAnalysis = new QuestionModuleRiskAnalysis();
            questionModuleRiskAnalysis.setTypeQuestion(QuestionModuleRiskAnalysis.TYPE_QUESTION.IMAGE);

            questionModuleRiskAnalysis.setQuestion(jsonQuestion.get("nombre").getAsString());

            JsonElement answerElement = jsonQuestion.get("respuesta");

            // A question whose answer is not an array (for example a plain string or JSON null) is
            // skipped, not failed.
            if (!answerElement.isJsonArray()) return;

            List<String> urlsImage = new ArrayList<>();
            jsonQuestion.getAsJsonArray("respuesta").forEach(jsonElement1 -> {
                String urlNormal = jsonElement1.getAsJsonObject().get("url").getAsString();
                urlsImage.add(urlNormal);
            });
            questionModuleRiskAnalysis.setUrlOfImages(urlsImage);

            // Questions with an empty image array are dropped, and a module left with no questions
            // returns null below.
            if (!ListUtils.isEmpty(urlsImage))
                questions.add(questionModuleRiskAnalysis);
        });

        moduleReportRiskAnalysis.setQuestionsModule(questions);

        return ListUtils.isEmpty(moduleReportRiskAnalysis.getQuestionsModule())
                ? null : moduleReportRiskAnalysis;
    }

    /**
     * Each element of "preguntas" is mapped by Gson reflection straight onto
     * TechnicalStatusActivityRiskAnalysis, so field matching follows that class's field names.
     */
    private List<TechnicalStatusActivityRiskAnalysis> getAllTechnicalsOfActivity(JsonObject jsonModule) {
        List<TechnicalStatusActivityRiskAnalysis> technicalsList = new ArrayList<>();
        jsonModule.get("preguntas").getAsJsonArray().forEach(jsonElement -> {
            Gson gson = new Gson();
            TechnicalStatusActivityRiskAnalysis technicalStatusActivityRiskAnalysis =
                    gson.fromJson(
                            jsonElement,
                            TechnicalStatusActivityRiskAnalysis.class
                    );

            technicalsList.add(technicalStatusActivityRiskAnalysis);
        });
        return technicalsList;
    }

    /**
     * Tool entries carry only "nombre", which is copied into both question and answer; no question
     * type is set, unlike the other builders.
     */
    private ModuleReportRiskAnalysis buildModuleTools(JsonObject jsonModule) {
        ModuleReportRiskAnalysis moduleReportRiskAnalysis = new ModuleReportRiskAnalysis();

        moduleReportRiskAnalysis.setKeyModule(jsonModule.get("llave").getAsString());
        moduleReportRiskAnalysis.setNameModule(jsonModule.get("bloque").getAsString());

        List<QuestionModuleRiskAnalysis> questions = new ArrayList<>();
        jsonModule.get("preguntas").getAsJsonArray().forEach(jsonElement -> {
            JsonObject jsonQuestion = jsonElement.getAsJsonObject();
            QuestionModuleRiskAnalysis questionModuleRiskAnalysis = new QuestionModuleRiskAnalysis();

            questionModuleRiskAnalysis.setAnswer(jsonQuestion.get("nombre").getAsString());
            questionModuleRiskAnalysis.setQuestion(jsonQuestion.get("nombre").getAsString());

            questions.add(questionModuleRiskAnalysis);
        });

        moduleReportRiskAnalysis.setQuestionsModule(questions);

        return ListUtils.isEmpty(moduleReportRiskAnalysis.getQuestionsModule())
                ? null : moduleReportRiskAnalysis;
    }

    /**
     * Each question is typed ACTIVITY, takes its text from "actividad" and carries the Gson-mapped
     * list from "peligros".
     */
    private ModuleReportRiskAnalysis buildModuleActivities(JsonObject jsonModule) {
        ModuleReportRiskAnalysis moduleReportRiskAnalysis = new ModuleReportRiskAnalysis();

        moduleReportRiskAnalysis.setKeyModule(jsonModule.get("llave").getAsString());
        moduleReportRiskAnalysis.setNameModule(jsonModule.get("bloque").getAsString());

        List<QuestionModuleRiskAnalysis> questions = new ArrayList<>();
        jsonModule.get("preguntas").getAsJsonArray().forEach(jsonElement -> {
            JsonObject jsonQuestion = jsonElement.getAsJsonObject();
            QuestionModuleRiskAnalysis questionModuleRiskAnalysis = new QuestionModuleRiskAnalysis();
            questionModuleRiskAnalysis.setTypeQuestion(QuestionModuleRiskAnalysis.TYPE_QUESTION.ACTIVITY);

            questionModuleRiskAnalysis.setQuestion(jsonQuestion.get("actividad").getAsString());

            //peligros
            JsonArray dangersJsonArray = jsonQuestion.getAsJsonArray("peligros");

            List<DangersActivityQuestionRiskAnalysis> dangers = new ArrayList<DangersActivityQuestionRiskAnalysis>();
            Gson gson = new Gson();
            for (JsonElement dangerJsonElement : dangersJsonArray) {
                dangers.add(
                        gson.fromJson(
                                dangerJsonElement,
                                DangersActivityQuestionRiskAnalysis.class
                        )
                );
            }

            questionModuleRiskAnalysis.setDangersOfActivity(dangers);
            // An activity with no dangers is dropped, so a module made only of such activities
            // ends up null.
            if (!ListUtils.isEmpty(dangers))
                questions.add(questionModuleRiskAnalysis);

        });

        moduleReportRiskAnalysis.setQuestionsModule(questions);

        return ListUtils.isEmpty(moduleReportRiskAnalysis.getQuestionsModule())
                ? null : moduleReportRiskAnalysis;
    }

    /**
     * Reads "respuesta" as a string; if that read throws (for example on JSON null or an array
     * that does not hold exactly one element), the error is logged and null tells getModuleGeneral
     * to skip the question.
     */
    public QuestionModuleRiskAnalysis getQuestionGeneral(JsonObject jsonObject) {
        try {
            QuestionModuleRiskAnalysis questionModuleRiskAnalysis = new QuestionModuleRiskAnalysis();
            questionModuleRiskAnalysis.setAnswer(jsonObject.get("respuesta").getAsString());
            questionModuleRiskAnalysis.setQuestion(jsonObject.get("nombre").getAsString());
            questionModuleRiskAnalysis.setTypeQuestion(QuestionModuleRiskAnalysis.TYPE_QUESTION.TEXT);
            return questionModuleRiskAnalysis;
        } catch (Exception exception) {
            Timber.e("getQuestionGeneral> error for : " + jsonObject);
            return null;
        }
    }

    /**
     * Unlike the three specific builders, any exception here is caught and turned into null, so
     * one malformed general module is dropped without failing the whole deserialization.
     */
    public ModuleReportRiskAnalysis getModuleGeneral(JsonObject jsonModule) {
        try {
            ModuleReportRiskAnalysis moduleReportRiskAnalysis = new ModuleReportRiskAnalysis();

            moduleReportRiskAnalysis.setKeyModule(jsonModule.get("llave").getAsString());
            moduleReportRiskAnalysis.setNameModule(jsonModule.get("bloque").getAsString());

            List<QuestionModuleRiskAnalysis> questions = new ArrayList<>();
            jsonModule.get("preguntas").getAsJsonArray().forEach(jsonElement -> {
                QuestionModuleRiskAnalysis questionModuleRiskAnalysis = getQuestionGeneral(jsonElement.getAsJsonObject());
                if (questionModuleRiskAnalysis != null)
                    questions.add(questionModuleRiskAnalysis);
            });

            moduleReportRiskAnalysis.setQuestionsModule(questions);

            return ListUtils.isEmpty(moduleReportRiskAnalysis.getQuestionsModule())
                    ? null : moduleReportRiskAnalysis;
        } catch (Exception exception) {
            Timber.e("getQuestionGeneral> error for : " + jsonModule);
            return null;
        }
    }
}
