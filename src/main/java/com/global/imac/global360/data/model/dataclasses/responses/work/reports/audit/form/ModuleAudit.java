/*
 * Holds one module read from JSON through Gson, with its status code, icons and either a flat
 * question list or a list of tabs, and turns it into the app's Module model. Setters and getters
 * only store and return fields, and the status predicates compare the raw status string. getModule
 * is the one method that builds new objects: it asks each QuestionAudit for its QuestionModel and
 * groups the results into Module.Tab entries.
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.audit.form;

import com.global.imac.global360.data.model.dataclasses.Module;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ModuleAudit {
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
    private List<TabAudit> tabs;
    @SerializedName("preguntas")
    @Expose
    private List<QuestionAudit> questions;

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

    public void setTabs(List<TabAudit> tabs) {
        this.tabs = tabs;
    }

    public void setQuestions(List<QuestionAudit> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        return "ModuleAudit(" +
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

    public List<TabAudit> getTabs() {
        return tabs;
    }

    public List<QuestionAudit> getQuestions() {
        return questions;
    }

    /**
     * Each predicate compares status with one code, "0" to "3", through
     * StringsUtils.equalsIgnoreCase.
     */
    public boolean isNotAnswered() {
        return StringsUtils.equalsIgnoreCase(status,"0");
    }

    public boolean isRegistered() {
        return StringsUtils.equalsIgnoreCase(status,"1");
    }

    public boolean isAccording() {
        return StringsUtils.equalsIgnoreCase(status,"2");
    }

    public boolean isPhotoRequired() {
        return StringsUtils.equalsIgnoreCase(status,"3");
    }

    /**
     * Copies the header fields and always turns progress on. A non-empty questions list wins:
     * every question goes into one tab named "tab1", and tabs is not read. Otherwise each TabAudit
     * becomes a Module.Tab with its own name. In both paths, questions whose getQuestionModel
     * returns null are dropped.
     */
    public Module getModule() {
        Module module = new Module();
        module.setName(name);
        module.setKey(key);
        module.setIcon(icon);
        module.setShowProgress(true);
        module.setIconStatus(iconStatus);

        if(!ListUtils.isEmpty(questions)){
            module.setTabs(ListUtils.toList(new Module.Tab("tab1",
                    questions.stream()
                            .map(QuestionAudit::getQuestionModel)
                            .filter(Objects::nonNull)
                            .collect(Collectors.toList()))
            ));
        }else{
            // Tabs where every question yields null are removed, so with tab A (two valid
            // questions) and tab B (none) the module holds only A.
            module.setTabs(tabs.stream()
                    .map(t -> new Module.Tab(t.getName(), t.getQuestions()
                            .stream()
                            .map(QuestionAudit::getQuestionModel)
                            .filter(Objects::nonNull)
                            .collect(Collectors.toList())
                    ))
                    .filter(t -> !ListUtils.isEmpty(t.getModels())).collect(Collectors.toList()));
        }
        return module;
    }
}
