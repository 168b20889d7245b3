/*
 * Stores the user's employee record in Room: job data, area, work centre, schedule, company,
 * contractor, Peru report flags and documents. On top of the Lombok accessors, it derives three
 * values. These are whether the workday is running, whether the record is active, and the shift
 * length in minutes from the entry and exit hours.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

import lombok.Data;

/**
 * Room entity of the `modulo_empleado` table.
 */
@Data
@Entity(tableName = "modulo_empleado")
public class EmpleadosResponse {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "id_empleado")
    private String idEmpleado;

    private String area;

    private String tipo_actividad;

    private String date_updated;

    private String horario;

    private String date_created;

    private String num_empleado;

    private String tipo_area;

    private String dias_semana_laboral;

    private String url;

    private String time_updated;

    private String puesto;

    private String id_usuario;

    private String correo;

    private String time_created;

    private String tipo_usuario;

    private String tipo_servicio;

    private String activo;

    private String centro_trabajo;

    @ColumnInfo(name = "logotipo")
    private String logotipo_empresa;

    private Boolean reportes_peru;

    @ColumnInfo(name = "reportes_peru_sva")
    private Boolean reportesPeruSva;

    private String id_departamento;

    private String departamento;

    private String id_provincia;

    private String provincia;

    @ColumnInfo(name = "numero_referencia")
    private String referenceNumber;

    @ColumnInfo(name = "tipo_documento")
    private String documentType;

    @ColumnInfo(name = "numero_documento")
    private String documentNumber;

    @ColumnInfo(name = "anios_experiencia_rubro_telecomunicaciones")
    private String telecomunicationExperience;

    private String dni;

    @ColumnInfo(name = "horario_salida")
    private String leaveWorkHour;

    @ColumnInfo(name = "horario_entrada")
    private String startWorkHour;

    private String jornadaActiva;

    @ColumnInfo(name = "supervisor_contractor")
    private String supervisorContractor;

    @ColumnInfo(name = "id_contractor")
    private String idContractor;

    @ColumnInfo(name = "direccion")
    private String workAddress;

    @ColumnInfo(name = "empresa")
    private String company;

    private String contractor;

    /** The workday is running when the stored flag is "1". */
    public boolean isWorkHours() {
        // Comparing from the literal makes a null flag give false instead of throwing.
        return "1".equals(jornadaActiva);
    }

    /** The start of the workday ("HH:mm"). */
    public String getStartWorkHours() {
        // Lombok also generates getStartWorkHour for this field; this method returns the same
        // value under the plural name.
        return startWorkHour;
    }

    /** Minutes from the start to the end of the workday; 0 when either hour is missing. */
    public int getMinutesWorkHours() {
        try {
            // LocalTime.parse takes ISO times such as "08:00" or "08:00:30". A null hour throws
            // NullPointerException and any other text throws DateTimeParseException, and both are
            // caught below.
            long minutes = ChronoUnit.MINUTES.between(LocalTime.parse(startWorkHour), LocalTime.parse(leaveWorkHour));
            // A shift past midnight gives a negative span, so a day is added: 22:00 to 06:00 gives
            // -960, plus 1440, which is 480. The result stays within 0..1439, so the int cast
            // cannot overflow. Equal hours give 0, and 09:00 to 18:30 gives 570.
            return (int) (minutes < 0 ? minutes + 24 * 60 : minutes);
        } catch (NullPointerException | DateTimeParseException e) {
            // Unparsable hours land here too, so 0 means missing or invalid.
            return 0;
        }
    }

    /** The user works for a company when the employee record is active ("1"). */
    public boolean isWorkProfile() {
        // A null or any value other than "1" reads as inactive.
        return "1".equals(activo);
    }
}
