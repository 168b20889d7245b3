/*
 * Builds the JSON payload for an outgoing chat message and turns it into a local database row.
 * Session ids, platform, send date, time and time zone are fixed by field initializers when the
 * object is created. The attachment constructor picks the message type, wraps the file in a
 * one-element list, then rewrites wav audio into a text message carrying the file URL.
 * toMessageEntity reads the live attachment or the kept copy, so converted audio still records its
 * file details.
 */
package com.global.imac.global360.data.repository.models.chat.request;

import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.repository.models.chat.enums.MessageType;
import com.global.imac.global360.domain.model.chat.StatusMessageModel;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.StringsUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vavr.control.Try;

import java.util.List;
import java.util.UUID;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MessageRequest {
    @Expose
    @SerializedName("id360")
    private String id360;
    /**
     * Field initializers run before each constructor body, so these values come from preferences
     * as they stand at construction and never refresh afterwards.
     */
    @Expose
    @SerializedName("id_sesion")
    private final String idSession = PreferencesChatManager.getIdSession();
    @Expose
    @SerializedName("plataforma")
    private final String platform = "Android";
    /**
     * Date and time are captured separately; toMessageEntity joins them with one space to form the
     * entity timestamp.
     */
    @Expose
    @SerializedName("fecha_envio")
    private final String dateMessageWasSentYearMonthDay = DateFormato.getDateCurrentYearMonthDay();
    @Expose
    @SerializedName("hora_envio")
    private final String timeMessageWasSentHourMinuteSecond = DateFormato.getTimeCurrentHoursMinutesSeconds();
    @Expose
    @SerializedName("id_socket")
    private final String idSocket = PreferencesChatManager.getIdSocket();
    @Expose
    @SerializedName("peticion__conmutador")
    private final Integer requestToCommutator = 0;
    @Expose
    @SerializedName("id_sala")
    private String idRoom;
    @Expose
    @SerializedName("segmento_sala")
    private final String idProjectOfThisCommute = "1";
    @Expose
    @SerializedName("reenviado")
    private String forwarded = "0";
    @Expose
    @SerializedName("respuesta")
    private String idOfMessageYouAreReplying;
    @Expose
    @SerializedName("data")
    private String bodyMessageText;
    @Expose
    @SerializedName("time_zone")
    private final String timeZone = DateFormato.getTimeZoneID();
    @Expose
    @SerializedName("nombre")
    private String nameUserSenderMessage;
    @Expose
    @SerializedName("id_movil_android")
    private String idAndroid;
    @Expose
    @SerializedName("nombre_grupo")
    private String nameOfGroup;
    @Expose
    @SerializedName("img_grupo")
    private String groupImage;
    @Expose
    @SerializedName("tipo")
    private String typeOfRoom;
    @Expose
    @SerializedName("id_mensaje_tipo")
    private String idTypeMessage;
    @Expose
    @SerializedName("extension")
    private String extensionOfMessage;
    /**
     * As filled by setFileMessage this holds exactly one element, or is null when there is no
     * attachment or after the audio conversion.
     */
    @Expose
    @SerializedName("data_archivos")
    private List<FileMessageRequest> fileMessage;
    private boolean changeForAudio = false;
    /**
     * Keeps the original attachment even after the audio conversion nulls fileMessage.
     */
    private FileMessageRequest fileMessageCopy;


    public MessageRequest(String bodyMessageText, String idRoom) {
        this.id360 = PreferencesChatManager.getId360();
        this.idRoom = idRoom;
        this.bodyMessageText = bodyMessageText;
        this.nameUserSenderMessage = PreferencesChatManager.getNameCompleteOfUserSessionActive();
        this.idTypeMessage = MessageType.TEXT.getIdType();
    }

    public MessageRequest(String bodyMessageText, String idRoom, FileMessageRequest fileMessage) {
        this.id360 = PreferencesChatManager.getId360();
        this.idRoom = idRoom;
        this.bodyMessageText = bodyMessageText;
        this.nameUserSenderMessage = PreferencesChatManager.getNameCompleteOfUserSessionActive();

        // A null file makes this constructor equivalent to the text-only one apart from
        // fileMessageCopy.
        if (fileMessage == null) {
            this.idTypeMessage = MessageType.TEXT.getIdType();
        } else {
            this.idTypeMessage = MessageType.DOCUMENT.getIdType();
        }

        this.fileMessageCopy = fileMessage;

        setFileMessage(fileMessage);

        // Must run after setFileMessage, since it inspects the list that call builds.
        changeAudioRecordingStructureMobileToWebIfRequired();
    }

    // A wav recording is sent as a text message carrying the file URL instead of an attachment
    private void changeAudioRecordingStructureMobileToWebIfRequired() {
        if (!ListUtils.isEmpty(fileMessage) && StringsUtils.equalsIgnoreCaseList(fileMessage.get(0).getExtension(), "wav")) {
            changeForAudio = true;
            // The URL and extension are read through getFileMessage before the list is cleared
            // below; reversing the order would set both to null.
            setBodyMessageText(getFileMessage().getUrl());
            setExtensionOfMessage(getFileMessage().getExtension());
            setIdTypeMessage(MessageType.TEXT.getIdType());
            this.fileMessage = null;
        }
    }

    public FileMessageRequest getFileMessage() {
        // Yields null instead of throwing when the list is null or empty.
        return Try.of(() -> fileMessage.get(0)).getOrNull();
    }

    public void setFileMessage(FileMessageRequest fileMessage) {
        if (fileMessage == null) {
            this.fileMessage = null;
            return;
        }

        this.fileMessage = ListUtils.toArrayList(new FileMessageRequest[]{fileMessage});
    }

    public MessageEntity toMessageEntity() {
        MessageEntity entity = new MessageEntity(
                null,
                StringsUtils.isEmpty(idAndroid) ? buildIdMessageLocal() : idAndroid,
                null, bodyMessageText, id360, nameUserSenderMessage, null, nameOfGroup, idRoom,
                dateMessageWasSentYearMonthDay + " " + timeMessageWasSentHourMinuteSecond,
                idOfMessageYouAreReplying, StatusMessageModel.WAIT.getIdStatus()
        );

        entity.setTypeOfRoom(typeOfRoom);

        if (getFileMessage() != null || getFileMessageCopy() != null) {
            // The live attachment wins; the copy is only used once the audio conversion has
            // cleared the list.
            FileMessageRequest fileMessageRequest = getFileMessage() == null ? getFileMessageCopy() : getFileMessage();
            entity.setNameFile(fileMessageRequest.getName());
            entity.setSize(fileMessageRequest.getSize());
            entity.setExtension(fileMessageRequest.getExtension());
            entity.setUrlFile(fileMessageRequest.getUrl());

            // The entity already received the URL as its text above; this clears only the
            // request's own body, so serializing it afterwards sends empty data.
            if (this.changeForAudio) {
                bodyMessageText = "";
            }
        }

        return entity;
    }

    private String buildIdMessageLocal() {
        String uniqueId = UUID.randomUUID().toString();
        // A 36-character UUID followed by the millisecond clock, for example 13 digits, gives a
        // 49-character id.
        return uniqueId.concat(String.valueOf(System.currentTimeMillis()));
    }
}
