/*
 * Stores one chat message as a row of the message Room table and converts it two ways: to the
 * domain MessageModel for display and to a MessageRequest for sending. Text, sender, receiver,
 * room, status id and optional attachment columns are all held as strings. Only urlFile decides
 * whether there is an attachment: both conversions drop the file part when StringsUtils.isEmpty
 * reports it empty. Lombok adds accessors and both no-argument and all-fields constructors beside
 * the hand-written one.
 */
package com.global.imac.global360.data.local.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.global.imac.global360.data.repository.models.chat.request.FileMessageRequest;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.domain.model.chat.FileMessageModel;
import com.global.imac.global360.domain.model.chat.MessageModel;
import com.global.imac.global360.domain.model.chat.StatusMessageModel;
import com.global.imac.global360.domain.model.chat.TypeFileOfMessageModel;
import com.global.imac.global360.util.StringsUtils;

import io.vavr.control.Try;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity(tableName = "message")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "id_local")
    private String idLocal;

    @ColumnInfo(name = "id_server")
    private String idServer;

    @ColumnInfo(name = "text_of_message")
    private String textOfMessage;

    @ColumnInfo(name = "id_transmitter")
    private String idTransmitter;

    @ColumnInfo(name = "name_transmitter")
    private String nameTransmitter;

    @ColumnInfo(name = "id_receptor")
    private String idReceptor;

    @ColumnInfo(name = "name_receptor")
    private String nameReceptor;

    @ColumnInfo(name = "id_room")
    private String idRoom;

    @ColumnInfo(name = "date_in_format_complete")
    private String dateInFormatComplete;

    @ColumnInfo(name = "id_message_answered")
    private String idMessageAnswered;

    @ColumnInfo(name = "id_status_message")
    private String idStatusMessage;

    @ColumnInfo(name = "type_of_room")
    private String typeOfRoom;

    @ColumnInfo(name = "name_file")
    private String nameFile;

    @ColumnInfo(name = "size")
    private String size;

    @ColumnInfo(name = "extension")
    private String extension;

    @ColumnInfo(name = "url_file")
    private String urlFile;



    /**
     * Fills the twelve message columns only; typeOfRoom, nameFile, size, extension and urlFile
     * stay null until set, so such a row has no attachment and sends a null typeOfRoom.
     */
    public MessageEntity(final Integer id, final String idLocal, final String idServer, final String textOfMessage,
                         final String idTransmitter, final String nameTransmitter, final String idReceptor,
                         final String nameReceptor, final String idRoom, final String dateInFormatComplete,
                         final String idMessageAnswered, final String idStatusMessage) {
        this.id = id;
        this.idLocal = idLocal;
        this.idServer = idServer;
        this.textOfMessage = textOfMessage;
        this.idTransmitter = idTransmitter;
        this.nameTransmitter = nameTransmitter;
        this.idReceptor = idReceptor;
        this.nameReceptor = nameReceptor;
        this.idRoom = idRoom;
        this.dateInFormatComplete = dateInFormatComplete;
        this.idMessageAnswered = idMessageAnswered;
        this.idStatusMessage = idStatusMessage;
    }

    /**
     * Resolves idStatusMessage through the StatusMessageModel lookup, passes null for the
     * second-to-last argument and attaches getFileMessageModel, which is null when there is no
     * file URL.
     */
    public MessageModel toMessageModel(){
        return new MessageModel(
            this.idServer,
            String.valueOf(this.idLocal),
            this.textOfMessage,
            this.idTransmitter,
            this.nameTransmitter,
            this.idReceptor,
            this.nameReceptor,
                this.dateInFormatComplete,
                this.idMessageAnswered,
                StatusMessageModel.getStatusMessageByIdStatus(this.idStatusMessage),
                null,
                getFileMessageModel()
                );
    }
    /**
     * Returns null whenever urlFile is empty, even if nameFile or extension are set; otherwise the
     * file type comes from the extension lookup, and the fifth argument is null.
     */
    public FileMessageModel getFileMessageModel(){
        if (StringsUtils.isEmpty(urlFile))return null;

        return new FileMessageModel(
          this.nameFile,
          this.size,
          this.extension,
          this.urlFile,
          null,
          TypeFileOfMessageModel.getTypeFileOfMessageModelByExtension(this.extension)
        );
    }

    public MessageRequest toMessageRequest() {

        // Try.getOrNull turns both an empty urlFile and any exception raised while building the
        // attachment into a null fileMessage, so the request is still built, just without a file.
        final FileMessageRequest fileMessage= Try.of(()->{
            if (StringsUtils.isEmpty(urlFile))return null;

           // FileMessageRequest takes the URL first, whereas FileMessageModel takes the name
           // first.
           return new FileMessageRequest(
                this.urlFile,
                this.nameFile,
                this.size,
                this.extension
            );
        }).getOrNull();


        final MessageRequest messageRequest = new MessageRequest(
                this.textOfMessage,
                this.idRoom,
                fileMessage
        );

        // The constructor takes only text, room id and attachment, so the local id, receiver name
        // and room type are set afterwards; the receiver name is sent as the group name.
        messageRequest.setIdAndroid(this.idLocal);
        messageRequest.setNameOfGroup(this.nameReceptor);
        messageRequest.setTypeOfRoom(this.typeOfRoom);

        return messageRequest;
    }
}
