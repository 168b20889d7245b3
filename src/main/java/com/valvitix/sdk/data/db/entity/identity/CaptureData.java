/*
 * A Room entity holding a captured image's bytes under a string primary key, together with the
 * process it belongs to.
 */
package com.valvitix.sdk.data.db.entity.identity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An image captured from a document, kept under the id (file path) its field holds.
 */
@Entity(tableName = "capture_data")
public class CaptureData {

    /**
     * Starts as an empty string so the NonNull key is never null; as the primary key, no two rows
     * can share an id.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String processId;
    private byte[] data;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
