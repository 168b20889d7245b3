/*
 * Maps one row of messages_user. Lombok's @Data supplies the accessors, equals and hashCode, and
 * every field except id is stored as nullable TEXT. Fields without @ColumnInfo are stored under
 * their own names, so renaming one of them renames its column.
 */
package com.global.imac.global360.data.database.dbmodels.communication;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `messages_user` table.
 */
@Data
@Entity(tableName = "messages_user")
public class MessagesUser {

    /**
     * A boxed Integer, null until the row is inserted; SQLite then assigns the next number, which
     * is also the docid that messages_fts uses for this row.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * The column is toId360, not to_id360, so queries must use that name.
     */
    @ColumnInfo(name = "toId360")
    private String to_id360;

    private String date_updated;

    private String fecha_destacado_id360;

    private String activo_to_id360;

    private String hora;

    private String id360;

    private String activo_id360;

    private String insert;

    private String type;

    @ColumnInfo(name = "id_response")
    private String idResponse;

    private String tipo_area;

    @ColumnInfo(name = "id_group")
    private String idGroup;

    private String time_created;

    @ColumnInfo(name = "id_message")
    private String idMessage;

    private String destacado_to_id360;

    private String tipo_usuario;

    private String destacado;

    private String participantes;

    @ColumnInfo(name = "mensaje_respuesta")
    private String mensajeRespuesta;

    @ColumnInfo(name = "id360_chat")
    private String id360Chat;

    private String date_created;

    private String agrupador_mensajes_grupos;

    @ColumnInfo(name = "es_grupo")
    private String esGrupo;

    private String message;

    private String time_updated;

    @ColumnInfo(name = "old_message")
    private String oldMessage;

    private String fecha;

    private String chat_empresarial;

    private String destacado_id360;

    private String fecha_destacado_to_id360;

    private String leido;

    private String tipo_servicio;

    private String activo;
}
