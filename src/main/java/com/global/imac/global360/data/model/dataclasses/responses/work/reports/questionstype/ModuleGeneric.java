/*
 * Mirrors the audit module model for generic report questions: Gson reads the fields from JSON,
 * and getModule converts the module into a Module. That Module's tabs hold QuestionModel objects
 * built by QuestionGenericResponse.getQuestionModel. Either the flat question list or the tab list
 * supplies the questions, never both.
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.questionstype;

import com.global.imac.global360.data.model.dataclasses.Module;
import com.global.imac.global360.util.ListUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ModuleGeneric {
    @SerializedName("llave")
    @Expose
    private String key;
    @SerializedName("estatus")
    @Expose
    private String status;
    @SerializedName("nombre")
    @Expose
    private String name;
    @SerializedName("icono")
    @Expose
    private String icon;
    @SerializedName("icono_estatus")
    @Expose
    private String iconStatus;
    @SerializedName("pestanias")
    @Expose
    private List<Tab> tabs;
    /**
     * When non-empty, this list takes precedence over tabs in getModule.
     */
    @SerializedName("preguntas")
    @Expose
    private List<QuestionGenericResponse> questions;

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconStatus(String iconStatus) {
        this.iconStatus = iconStatus;
    }

    public void setTabs(List<Tab> tabs) {
        this.tabs = tabs;
    }

    public void setQuestions(List<QuestionGenericResponse> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        return "ModuleGeneric(" +
                "key=" + getKey() +
                ", status=" + getStatus() +
                ", name=" + getName() +
                ", icon=" + getIcon() +
                ", iconStatus=" + getIconStatus() +
                ", tabs=" + getTabs() +
                ", questions=" + getQuestions() +
                ")";
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public List<QuestionGenericResponse> getQuestions() {
        return questions;
    }

    /**
     * Builds a Module with the same key, name and icons. A non-empty questions list produces one
     * tab, "tab1", holding each question's model; for example, five questions of which one has an
     * unknown type give a tab of four models.
     */
    public Module getModule() {
        Module module = new Module();
        module.setName(name);
        module.setKey(key);
        module.setIcon(icon);
        // showProgress is set to true for every module built here, whatever its status.
        module.setShowProgress(true);
        module.setIconStatus(iconStatus);

        if(!ListUtils.isEmpty(questions)){
            module.setTabs(ListUtils.toList(new Module.Tab("tab1",
                    questions.stream()
                            .map(QuestionGenericResponse::getQuestionModel)
                            .filter(Objects::nonNull)
                            .collect(Collectors.toList()))
            ));
        }else{
            // Otherwise there is one tab per Tab, keeping its name. Tabs left with no models once
            // nulls are filtered out are dropped entirely rather than kept empty.
            module.setTabs(tabs.stream()
                    .map(t -> new Module.Tab(t.getName(), t.getQuestions()
                            .stream()
                            .map(QuestionGenericResponse::getQuestionModel)
                            .filter(Objects::nonNull)
                            .collect(Collectors.toList())
                    ))
                    .filter(t -> !ListUtils.isEmpty(t.getModels())).collect(Collectors.toList()));
        }
        return module;
    }
}
