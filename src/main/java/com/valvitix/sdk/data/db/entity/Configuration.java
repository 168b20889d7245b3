package com.valvitix.sdk.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The manager API a process talks to (endpoint and certificate pins as JSON) and its state: the
 * requisition id and end date the server gave it, and whether it was completed.
 */
@Entity(tableName = "configuration")
public class Configuration {

    @PrimaryKey
    @NonNull
    private String processId = "";
    private String endPoint;
    private String certificatePinning;
    private String requisitionId;
    private Date endDate;
    private boolean completed;

    @NonNull
    public String getProcessId() {
        return processId;
    }

    public void setProcessId(@NonNull String processId) {
        this.processId = processId;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getCertificatePinning() {
        return certificatePinning;
    }

    public void setCertificatePinning(String certificatePinning) {
        this.certificatePinning = certificatePinning;
    }

    public String getRequisitionId() {
        return requisitionId;
    }

    public void setRequisitionId(String requisitionId) {
        this.requisitionId = requisitionId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
