/*
 * Reads what a process stored for its identity and face modules and builds one ResumeResult from
 * it, and records when and what of a module was sent. getResume looks up the IDENTITY and FACE
 * module_data rows and decodes the identity JSON into documents. When images are asked for, it
 * also gathers the FACE multimedia rows into the face result.
 */
package com.valvitix.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.data.db.entity.ModuleData;
import com.valvitix.sdk.data.db.entity.MultimediaData;

import java.util.Date;
import java.util.List;

/**
 * The stored results of a process's modules, put together for the resume screens.
 */
@Dao
public abstract class ResumeDao {

    /**
     * At most one row, as processId and module form the table's key; null when there is none.
     */
    @Query("SELECT * FROM module_data WHERE processId = :processId AND module = :module")
    abstract ModuleData findModule(String processId, String module);

    @Query("SELECT * FROM multimedia_data WHERE processId = :processId AND module = :module")
    abstract List<MultimediaData> findMultimedia(String processId, String module);

    /**
     * Only updates an existing row; with no matching process and module, nothing changes.
     */
    @Query("UPDATE module_data SET sentValue = :sentValue, sendDate = :sendDate WHERE processId = :processId AND module = :module")
    public abstract void updateSentResumeModule(String processId, String module, String sentValue, Date sendDate);

    /**
     * The identity documents of the process and, when it has a face capture, its images; with
     * withImages false the image bytes are left out. Null when the process stored no result.
     */
    @Transaction
    public ResumeResult getResume(String processId, boolean withImages) {
        ModuleData identity = findModule(processId, Module.IDENTITY.name());
        ModuleData face = findModule(processId, Module.FACE.name());
        if (identity == null && face == null) {
            return null;
        }
        ResumeResult result = new ResumeResult();
        if (identity != null && identity.getResult() != null) {
            // The anonymous TypeToken subclass keeps the generic type List<IdentityDocument>,
            // which Gson needs to build typed elements.
            List<IdentityDocument> documents = new Gson().fromJson(identity.getResult(),
                    new TypeToken<List<IdentityDocument>>() { }.getType());
            result.setIdentityDocuments(documents);
        }
        if (face != null) {
            ResumeResult.FaceResult faceResult = new ResumeResult.FaceResult();
            if (withImages) {
                for (MultimediaData image : findMultimedia(processId, Module.FACE.name())) {
                    // Images are keyed by name, so when two rows share a name, the one read last
                    // is kept.
                    faceResult.getSelfieImages().put(image.getName(), image.getData());
                }
                // The image named selfie, or null when none was stored.
                faceResult.setFaceData(faceResult.getSelfieImages().get("selfie"));
            }
            result.setFaceResult(faceResult);
        }
        return result;
    }
}
