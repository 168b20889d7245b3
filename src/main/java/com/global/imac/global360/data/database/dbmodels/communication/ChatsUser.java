/*
 * Room entity for one row of the chat list, holding both group and private chats as strings. Both
 * constructors start from a default profile image URL; the second then calls update, which copies
 * a UserMessageResponse into the fields. update takes the id, name and image from the group info
 * or from the private peer, depending on the group flag, and falls back to the default image when
 * the chosen one is empty. getFullName and getDateFormatDateTime read the stored fields back.
 */
package com.global.imac.global360.data.database.dbmodels.communication;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.global.imac.global360.data.model.dataclasses.responses.communications.UserMessageResponse;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.StringsUtils;

import io.vavr.control.Try;

import java.util.Date;

import lombok.Data;

@Data
@Entity(tableName = "chats")
public class ChatsUser {
    /**
     * Room assigns this key on insert because autoGenerate is set.
     */
    @NonNull
    @PrimaryKey (autoGenerate = true)
    private Integer id;
    private String id360Chat;
    private String idRoom;
    private String cantidadMensajesNoLeidos;
    private String mensajesTotal;
    private String favorito;
    /**
     * Holds "1" for a group chat and "0" otherwise; isGroup tests only for "1".
     */
    private String esGrupo;
    private String fechaUltimoMensaje;
    private String horaUltimoMensaje;
    private String img;
    private String name;
    private String paternalSurname;
    private String maternalSurname;
    private String message ;
    private String idMessage;
    private String area;
    private String archivado;


    public ChatsUser() {
        img = "https://images.example/public/default/perfil.png";
    }

    public ChatsUser(UserMessageResponse chatUser) {
        img = "https://images.example/public/default/perfil.png";
        update(chatUser);
    }

    public void update(UserMessageResponse chatUser) {

        // For a group this is the room id, and for a private chat the peer's id360, so it
        // identifies the other party either way.
        this.id360Chat = chatUser.isGroupChat() ? chatUser.getIdRoom() : chatUser.getUserChatPrivate().getId360();
        this.idRoom = chatUser.getIdRoom();
        this.mensajesTotal = chatUser.getNumberMessages();
        this.cantidadMensajesNoLeidos =  chatUser.getNumberUnreadMessages();
        this.esGrupo = chatUser.isGroupChat() ? "1" : "0";
        this.horaUltimoMensaje = chatUser.getLastMessageHour();
        this.fechaUltimoMensaje = chatUser.getLastMessageDate();
        // Try turns an exception, such as a null last message, into an empty string rather than a
        // crash.
        this.message = Try.of(() -> chatUser.getLastMessage().getLastContentMessage()).getOrElse("");
        this.idMessage = Try.of(() -> chatUser.getLastMessage().getIdMessage()).getOrElse("");

        // The group branch sets only name and image and leaves both surname fields as they were.
        if (chatUser.isGroupChat()) {
            this.name = chatUser.getGroupInfoResponse().getGroupName();
            this.img = chatUser.getGroupInfoResponse().getGroupIcon();
        } else {
            this.name = chatUser.getUserChatPrivate().getName();
            this.paternalSurname = chatUser.getUserChatPrivate().getLastName();
            this.maternalSurname = chatUser.getUserChatPrivate().getMotherLastName();
            this.img = chatUser.getUserChatPrivate().getImg();
        }

        // Restores the default image if the chosen source gave an empty one, so img is not left
        // blank.
        if (StringsUtils.isEmpty(this.img)) {
            this.img = "https://images.example/public/default/perfil.png";
        }

        this.archivado = chatUser.getArchived();

    }

    /**
     * A private chat joins the three name parts with single spaces, e.g. "Ana" "Ruiz" "Lopez"
     * gives "Ana Ruiz Lopez".
     */
    public String getFullName(){
        if (this.isGroup())
            return name;
        else
            return name + " " + paternalSurname + " " + maternalSurname;
    }

    public Date getDateFormatDateTime(){
        return DateFormato.convertirStringDateCompleto(fechaUltimoMensaje, horaUltimoMensaje);
    }

    public boolean isGroup() {
        // The null check comes first, so a row with no flag counts as a private chat.
        return esGrupo != null && esGrupo.equals("1");
    }
}
