/*
 * Describes one question as read from JSON through Gson and builds from it the matching
 * QuestionModel. getQuestionModel picks a builder from the inherited type string. Each builder
 * copies the inherited key, name, required flag and, for most types, the answer and disable flag.
 * Most builders also attach a lambda that writes the user's answer back into a JSON object under
 * the question's key. Nested questions of this same class, in the yes, no and not-applicable lists
 * or the observation field, are turned into models the same way, so the conversion is recursive.
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype;

import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionCheckBoxObservation;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionChip;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionFile;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionNumber;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSelect;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSelectDanger;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSwitch;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSwitchText;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionText;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.others.ValuesDangerSelect;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype.bases.QuestionBaseResponse;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.NumberUtil;
import com.global.imac.global360.util.StringsUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import commons.validator.routines.UrlValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import timber.log.Timber;

public class QuestionGenericResponse extends QuestionBaseResponse {
    /**
     * The photo and video flags default to false, and together they decide the file type in
     * buildModelFile.
     */
    @SerializedName("foto")
    @Expose
    private Boolean photo = false;
    @SerializedName("video")
    @Expose
    private Boolean video = false;
    private List<String> options = ListUtils.toList("valor test 1", "valor test 2", "valor test 3");
    @SerializedName("respuesta_archivos")
    @Expose
    private List<QuestionFile.File> answersFiles;

    /**
     * Sub-questions tagged with the option "Si" in buildModelChips; buildModelSwitchText also
     * reads the first of them as its text field.
     */
    @SerializedName("si")
    @Expose
    private List<QuestionGenericResponse> subQuestionsYes;

    @SerializedName("no")
    @Expose
    private List<QuestionGenericResponse> subQuestionsNo;

    @SerializedName("no_aplica")
    @Expose
    private List<QuestionGenericResponse> subQuestionsNoApply;

    @SerializedName("pregunta_dependiente")
    @Expose
    private QuestionGenericResponse questionDependent;

    /**
     * Source of the options for the select_peligro type: each entry contributes its
     * getOptionDanger value, and null ones are skipped.
     */
    @SerializedName("valores_matriz")
    @Expose
    private List<ValuesDangerSelect> valuesDangerSelect;

    /**
     * Companion text question; buildCheckBoxObservation reads its key, answer, required and
     * disable flags.
     */
    @SerializedName("observacion")
    @Expose
    private QuestionGenericResponse observation;

    public void setPhoto(Boolean photo) {
        this.photo = photo;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setAnswersFiles(List<QuestionFile.File> answersFiles) {
        this.answersFiles = answersFiles;
    }

    public void setSubQuestionsYes(List<QuestionGenericResponse> subQuestionsYes) {
        this.subQuestionsYes = subQuestionsYes;
    }

    public void setSubQuestionsNo(List<QuestionGenericResponse> subQuestionsNo) {
        this.subQuestionsNo = subQuestionsNo;
    }

    public void setSubQuestionsNoApply(List<QuestionGenericResponse> subQuestionsNoApply) {
        this.subQuestionsNoApply = subQuestionsNoApply;
    }

    public void setQuestionDependent(QuestionGenericResponse questionDependent) {
        this.questionDependent = questionDependent;
    }

    public void setValuesDangerSelect(List<ValuesDangerSelect> valuesDangerSelect) {
        this.valuesDangerSelect = valuesDangerSelect;
    }

    public void setObservation(QuestionGenericResponse observation) {
        this.observation = observation;
    }

    @Override
    public String toString() {
        return "QuestionGenericResponse(" +
                "photo=" + getPhoto() +
                ", video=" + getVideo() +
                ", options=" + getOptions() +
                ", answersFiles=" + getAnswersFiles() +
                ", subQuestionsYes=" + getSubQuestionsYes() +
                ", subQuestionsNo=" + getSubQuestionsNo() +
                ", subQuestionsNoApply=" + getSubQuestionsNoApply() +
                ", questionDependent=" + getQuestionDependent() +
                ", valuesDangerSelect=" + getValuesDangerSelect() +
                ", observation=" + getObservation() +
                ")";
    }

    public Boolean getPhoto() {
        return photo;
    }

    public Boolean getVideo() {
        return video;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<QuestionFile.File> getAnswersFiles() {
        return answersFiles;
    }

    public List<QuestionGenericResponse> getSubQuestionsYes() {
        return subQuestionsYes;
    }

    public List<QuestionGenericResponse> getSubQuestionsNo() {
        return subQuestionsNo;
    }

    public List<QuestionGenericResponse> getSubQuestionsNoApply() {
        return subQuestionsNoApply;
    }

    public QuestionGenericResponse getQuestionDependent() {
        return questionDependent;
    }

    public List<ValuesDangerSelect> getValuesDangerSelect() {
        return valuesDangerSelect;
    }

    public QuestionGenericResponse getObservation() {
        return observation;
    }

    /**
     * Returns null when type is empty or is not one of the nine handled strings; callers such as
     * ModuleGeneric.getModule and the chip sub-question list drop those nulls. String switch
     * matching is exact and case-sensitive, so "Text" gives null.
     */
    public QuestionModel<?> getQuestionModel() {
        if(StringsUtils.isEmpty(type)){
            return null;
        }
        switch (type){
            case "text":
                return buildModelText();
            case "number":
                return buildModelNumber();
            case "switch":
                return buildModelSwitch();
            case "file":
                return buildModelFile();
            case "select":
                return buildModelSelect();
            case "checkbox":
                return buildModelChips();
            case "switch_text":
                return buildModelSwitchText();
            case "select_peligro":
                return buildModelSelectDanger();
            case "checkbox_observacion":
                return buildCheckBoxObservation();
        }
        return null;
    }

    /**
     * Uses setVarsBase for the common fields, unlike the other builders, and sets no JSON lambda.
     */
    private QuestionModel<?> buildModelSelectDanger() {
        QuestionSelectDanger question = new QuestionSelectDanger();
        setVarsBase(question);

        question.setOptions(ListUtils.getListNoNull(valuesDangerSelect)
                .stream()
                .map(ValuesDangerSelect::getOptionDanger)
                .filter(Objects::nonNull)
                .collect(Collectors.toList()));

        return question;
    }

    private QuestionModel<?> buildModelSwitchText() {
        Timber.d("buildModelSwitchText> build model...");

        QuestionSwitchText switchText = new QuestionSwitchText();
        switchText.setQuestion(name);
        switchText.setKey(key);
        switchText.setRequired(required);
        switchText.setEnable(!disable);
        // The switch is on only when the answer equals "si" ignoring case; "no" or any other text
        // leaves it off.
        switchText.getAnswer().setAnswerSwitch(StringsUtils.equalsIgnoreCase(answer,"si"));

        // Only the first yes sub-question is used, and only when its type is "text"; its name
        // serves as both label and hint. Without such a sub-question, no JSON lambda is set here.
        if(!ListUtils.isEmpty(subQuestionsYes) && StringsUtils.equalsIgnoreCase(subQuestionsYes.get(0).getType(), "text")){
            Timber.d("buildModelSwitchText> build subquestion text...");
            QuestionGenericResponse subquestionText = subQuestionsYes.get(0);
            switchText.setKeyQuestionText(subquestionText.getKey());
            switchText.setNameQuestionText(subquestionText.getName());
            switchText.setHintEditext(subquestionText.getName());
            switchText.getAnswer().setAnswerEdiText(subquestionText.getAnswer());

            Timber.d("buildModelSwitchText> \n" +
                    " key_switch: "+ switchText.getKey() +"\n" +
                    " name_switch: "+ switchText.getQuestion() +"\n" +
                    " key_text: "+ switchText.getKeyQuestionText() +"\n" +
                    " name_text: "+ switchText.getNameQuestionText());

            // Writes "si" or "no" under the switch key and adds the text answer under the
            // sub-question key only while the switch is on, so a switch turned off sends no text.
            switchText.setBuildJsonCustomer((json, questionModel) -> {
                QuestionSwitchText questionSwitchText = (QuestionSwitchText) questionModel;
                json.addProperty(questionSwitchText.getKey(), questionSwitchText.getAnswer().getAnswerSwitch() ? "si" : "no");
                if(questionSwitchText.getAnswer().getAnswerSwitch()){
                    json.addProperty(questionSwitchText.getKeyQuestionText(), questionSwitchText.getAnswer().getAnswerEdiText());
                }
            });
        }else {
            Timber.w("buildModelSwitchText> subquestions is null or not is type text ->\n"+
                    " " + subQuestionsYes);
        }
        return switchText;
    }

    private QuestionModel<?> buildModelChips() {
        QuestionChip<?> chip = new QuestionChip<>();
        chip.setQuestion(name);
        chip.setKey(key);
        chip.setRequired(required);
        // The chip works with display labels. The answer is copied only if it matches one of the
        // four server spellings, after formatAnswerChip rewrites the answer field itself. A second
        // call therefore sees "No Aplica" instead of "no_aplica", which still matches. An answer
        // of "no aplica" with a space passes the check but is copied unchanged.
        chip.setOptions(ListUtils.toList("Si", "No", "No Aplica"));
        if(StringsUtils.equalsIgnoreCaseList(answer, "si", "no", "no aplica", "no_aplica")){
            formatAnswerChip();
            chip.setAnswer(answer);
        }

        // Each sub-question is paired with the option label it belongs to, in the order yes, no,
        // not applicable. Each one is built recursively through getQuestionModel.
        List<QuestionChip.SubQuestion> subQuest = new ArrayList<>();
        QuestionChip.SubQuestion<?> sub;
        if(!ListUtils.isEmpty(subQuestionsYes)){
            for(QuestionGenericResponse subAudit : subQuestionsYes){
                sub = new QuestionChip.SubQuestion<>("Si", subAudit.getQuestionModel());
                subQuest.addAll(ListUtils.toList(new QuestionChip.SubQuestion[]{sub}));
            }
        }

        if(!ListUtils.isEmpty(subQuestionsNo)) {
            for(QuestionGenericResponse subAudit : subQuestionsNo){
                sub = new QuestionChip.SubQuestion<>("No", subAudit.getQuestionModel());
                subQuest.addAll(ListUtils.toList(new QuestionChip.SubQuestion[]{sub}));
            }
        }

        if(!ListUtils.isEmpty(subQuestionsNoApply)){
            for(QuestionGenericResponse subAudit : subQuestionsNoApply){
                sub = new QuestionChip.SubQuestion<>("No Aplica", subAudit.getQuestionModel());
                subQuest.addAll(ListUtils.toList(new QuestionChip.SubQuestion[]{sub}));
            }
        }
        // Sub-questions whose model came back null, for example one with an unknown type, are
        // dropped here.
        chip.setSubQuestionsGeneric(subQuest.stream().filter(sub1 -> sub1.getQuestion() != null).collect(Collectors.toList()));
        chip.setBuildJsonCustomer((json,  questionModel) -> {
            QuestionChip<?> quest = (QuestionChip<?>) questionModel;
            // The key comes from this response's getKey, captured by the lambda, not from the
            // model. The label is turned back into the server spelling, and null is written when
            // it is none of the three.
            json.addProperty(getKey(), formatAnswerJsonChip(quest.getAnswer()));
            quest.getSubquestionsFromAnswer().stream()
                    .map(QuestionChip.SubQuestion::getQuestion)
                    .forEach(q -> q.setValuesToJson(json));
            //agregar requerimiento de foto
            if(questionModel.requiresPhotoTheAnswerByAuditTable()){
                quest.getQuestionFileRequiredByAuditTable().setValuesToJson(json);
            }
        });
        return chip;
    }

    private void formatAnswerChip(){ //formatear desde como viene del server
        // Maps server spellings to chip labels: "no_aplica" becomes "No Aplica", "si" becomes "Si"
        // and "no" becomes "No"; anything else is left as it is.
        if(StringsUtils.equalsIgnoreCase(answer, "no_aplica")){
            answer = "No Aplica";
        }else if(StringsUtils.equalsIgnoreCase(answer, "si")){
            answer = "Si";
        }else if(StringsUtils.equalsIgnoreCase(answer, "no")){
            answer = "No";
        }
    }

    private String formatAnswerJsonChip(String answer){ //formatear para enviar al servidor
        // Inverse of formatAnswerChip: for example, "No Aplica" gives "no_aplica". An unknown
        // label gives null, which Gson's addProperty stores as a JSON null.
        if(StringsUtils.equalsIgnoreCase(answer, "No Aplica")){
            return "no_aplica";
        }else if(StringsUtils.equalsIgnoreCase(answer, "Si")){
            return "si";
        }else if(StringsUtils.equalsIgnoreCase(answer, "No")){
            return "no";
        }
        return null;
    }

    private QuestionModel<?> buildModelSelect() {
        QuestionSelect select = new QuestionSelect();
        select.setQuestion(name);
        select.setKey(key);
        select.setRequired(required);
        select.setEnable(!disable);
        select.setAnswer(answer);
        // Options come from the options field, which, unlike the other fields here, has no
        // @SerializedName.
        select.setOptions(ListUtils.getListNoNull(options));
        select.setBuildJsonCustomer((jsonObject, questionModel) -> {
            QuestionSelect questionSelect = (QuestionSelect) questionModel;
            jsonObject.addProperty(questionSelect.getKey(), questionSelect.getAnswer());
            // When the model reports that its answer needs a photo, the linked file question also
            // writes its values into the same object.
            if(questionModel.requiresPhotoTheAnswerByAuditTable()){
                questionSelect.getQuestionFileRequiredByAuditTable().setValuesToJson(jsonObject);
            }
        });
        return select;
    }

    private QuestionModel<?> buildModelFile() {
        // Photo only, or neither flag, gives IMAGE; video only gives VIDEO; both give MULTIPLE,
        // which then accepts images and videos.
        QuestionFile.FILE_TYPE type = QuestionFile.FILE_TYPE.IMAGE;
        if (video) {
            type = QuestionFile.FILE_TYPE.VIDEO;
        }
        if (video && photo) {
            type = QuestionFile.FILE_TYPE.MULTIPLE;
        }
        new UrlValidator();
        QuestionFile file = new QuestionFile(type);
        file.setWithComment(true);
        file.setQuestion(name);
        file.setKey(key);
        file.setRequired(required);
        file.setAnswer(ListUtils.getListNoNull(answersFiles));
        // A required file question needs at least one file; optional ones keep the model's default
        // minimum.
        if(required){
            file.setMinFiles(1); //min de files
        }
        if (file.getFileType() == QuestionFile.FILE_TYPE.MULTIPLE) {
            file.setMultiFileType(QuestionFile.FILE_TYPE.IMAGE, QuestionFile.FILE_TYPE.VIDEO);
        }
        return file;
    }

    private QuestionModel<?> buildModelSwitch() {
        QuestionSwitch sw = new QuestionSwitch();
        sw.setKey(key);
        sw.setQuestion(name);
        // StringsUtils.getBoolean turns the stored answer text into the switch state, and the
        // lambda writes it back as "si" or "no".
        sw.setAnswer(StringsUtils.getBoolean(answer));
        sw.setRequired(required);
        sw.setEnable(!disable);
        sw.setBuildJsonCustomer((json, questionModel) -> {
            QuestionSwitch questionSwitch = (QuestionSwitch) questionModel;
            json.addProperty(questionSwitch.getKey(), questionSwitch.getAnswer() ? "si" : "no");
        });
        return sw;
    }

    private QuestionModel<?> buildModelNumber() {
        QuestionNumber number = new QuestionNumber();
        number.setKey(key);
        number.setQuestion(name);
        number.setRequired(required);
        number.setIsOnlyNumbers(false);
        // The answer is copied only when NumberUtil accepts it as a number, so a value such as
        // "abc" is not loaded. The lambda writes whatever answer the model holds.
        if (NumberUtil.isNumberNormalDecimalNegativeOrAll(answer)){
            number.setAnswer(answer);
        }
        number.setBuildJsonCustomer((jsonObject, questionModel) -> {
            QuestionNumber questionNumber = (QuestionNumber) questionModel;
            jsonObject.addProperty(questionNumber.getKey(), questionNumber.getAnswer());
        });
        return number;
    }

    /**
     * Sets no enable flag, so disable is not applied to text questions.
     */
    private QuestionText buildModelText() {
        QuestionText text = new QuestionText();
        text.setKey(key);
        text.setQuestion(name);
        text.setAnswer(answer);
        text.setRequired(required);
        text.setBuildJsonCustomer((jsonObject, questionModel) -> {
            QuestionText questionText = (QuestionText) questionModel;
            jsonObject.addProperty(questionText.getKey(), questionText.getAnswer());
            if(questionModel.requiresPhotoTheAnswerByAuditTable()){
                questionText.getQuestionFileRequiredByAuditTable().setValuesToJson(jsonObject);
            }
        });
        return text;
    }

    /**
     * Shared setup of key, name, required and enable, used only by buildModelSelectDanger.
     */
    private void setVarsBase(QuestionModel<?> questionModel){
        questionModel.setKey(key);
        questionModel.setQuestion(name);
        questionModel.setRequired(required);
        questionModel.setEnable(!getDisable());
    }

    private QuestionModel<?> buildCheckBoxObservation() {
        QuestionCheckBoxObservation questionCheckBoxObservation = new QuestionCheckBoxObservation();
        questionCheckBoxObservation.setKey(key);
        questionCheckBoxObservation.setQuestion(name);
        questionCheckBoxObservation.setAnswer(answer);
        questionCheckBoxObservation.setRequired(required);
        questionCheckBoxObservation.setEnable(!disable);
        // Offers the two fixed options "SI" and "NA" and embeds a QuestionText labelled
        // "Observación", built from the observation field.
        questionCheckBoxObservation.setOptions(ListUtils.toList("SI","NA"));

        QuestionText questionText = new QuestionText();
        questionText.setKey(observation.getKey());
        questionText.setQuestion("Observación");

        // A null observation answer is skipped, so the text model keeps its own default.
        if (observation.getAnswer() != null){
            questionText.setAnswer(observation.getAnswer());
        }
        questionText.setRequired(observation.getRequired());
        questionText.setEnable(!observation.getDisable());
        questionCheckBoxObservation.setQuestionText(questionText);

        Timber.d("buildCheckBoxObservation> se construye el questiontext observacion de "+key+"\n"+questionText);
        questionCheckBoxObservation.setBuildJsonCustomer((jsonObject, questionModel) -> {
            QuestionCheckBoxObservation questionCheckBox = (QuestionCheckBoxObservation) questionModel;
            // Writes two properties: the checkbox answer under this question's key, and the
            // observation text under the observation's key.
            jsonObject.addProperty(questionCheckBox.getKey(), questionCheckBox.getAnswer());
            jsonObject.addProperty(questionCheckBox.getQuestionText().getKey(), questionCheckBox.getQuestionText().getAnswer());
        });
        return questionCheckBoxObservation;
    }

}
