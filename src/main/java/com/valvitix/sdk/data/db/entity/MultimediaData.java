/*
 * A Room entity for one stored file of a module of a process, with a generated numeric key, so a
 * process may hold many rows for the same module and name.
 */
package com.valvitix.sdk.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A file recorded by a module of a process (selfie, video agreement recording, ...).
 */
@Entity(tableName = "multimedia_data")
public class MultimediaData {

    /**
     * 0 means not yet assigned: the insert turns it into NULL so SQLite picks the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String processId;
    private String module;
    private String name;
    private byte[] data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
