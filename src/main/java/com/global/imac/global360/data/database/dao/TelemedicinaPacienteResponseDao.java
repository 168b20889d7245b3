/*
 * Room access for modulo_telemedicina_paciente rows of TelemedicinaPacienteResponse; inserts come
 * as a blocking call and as a Single, and reads come as LiveData or a one-time Single.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaPacienteResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface TelemedicinaPacienteResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPaciente(TelemedicinaPacienteResponse telemedicinaPacienteResponse);

    /**
     * Same replacing insert as insertPaciente, but run on subscription, and it emits the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertPatient(TelemedicinaPacienteResponse telemedicinaPacienteResponse);

    @Delete
    void delete(TelemedicinaPacienteResponse... telemedicinaPacienteResponses);

    @Update
    void update(TelemedicinaPacienteResponse... telemedicinaPacienteResponses);

    /**
     * Emits all patient rows and emits again whenever the table changes.
     */
    @Query("SELECT * FROM modulo_telemedicina_paciente")
    LiveData<List<TelemedicinaPacienteResponse>> getAllPacientes();

    /**
     * One read per subscription, with an empty list when no rows exist.
     */
    @Query("SELECT * FROM modulo_telemedicina_paciente")
    Single<List<TelemedicinaPacienteResponse>> getPatientProfiles();
}
