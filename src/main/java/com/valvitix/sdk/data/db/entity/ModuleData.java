/*
 * A Room entity with a composite key of processId and module, so each process has at most one row
 * per module; the other columns are optional text and a date.
 */
package com.valvitix.sdk.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A module of a process: its result (JSON) and when and what was sent of it; the video agreement
 * module also holds the script the user reads.
 */
@Entity(tableName = "module_data", primaryKeys = {"processId", "module"})
public class ModuleData {

    // Defaults to an empty string so the NonNull key column is never null on a new instance.
    @NonNull
    private String processId = "";
    @NonNull
    private String module = "";
    // JSON text; for the identity module, this is the list of documents written by
    // IdentityRepositoryImpl.
    private String result;
    private String scriptText;
    private String sentValue;
    // Stored through Converters as a Long column and read back the same way; null stays null.
    private java.util.Date sendDate;

    @NonNull
    public String getProcessId() {
        return processId;
    }

    public void setProcessId(@NonNull String processId) {
        this.processId = processId;
    }

    @NonNull
    public String getModule() {
        return module;
    }

    public void setModule(@NonNull String module) {
        this.module = module;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getScriptText() {
        return scriptText;
    }

    public void setScriptText(String scriptText) {
        this.scriptText = scriptText;
    }

    public String getSentValue() {
        return sentValue;
    }

    public void setSentValue(String sentValue) {
        this.sentValue = sentValue;
    }

    public java.util.Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(java.util.Date sendDate) {
        this.sendDate = sendDate;
    }
}
