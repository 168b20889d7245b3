/*
 * Contact-list item built from one message that implements IContact for a list view. When idGroup
 * is empty or whitespace it describes a private chat; otherwise it describes a group. That choice
 * sets both the display name and the subtitle. Every item uses the directory-contact layout as its
 * view type.
 */
package com.global.imac.global360.data.database.dbmodels.communication;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.IContact;
import com.global.imac.global360.util.StringsUtils;
import com.google.android.gms.common.util.Strings;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MessageItem implements IContact {

    private String id360;
    private String message;
    private String date;
    private String time;
    private String name;
    private String maternalName;
    private String paternalName;
    private String img;
    private String idGroup;
    private String groupName;
    /**
     * The value 1 marks a message sent by the user; only private-chat subtitles read it.
     */
    private int messageFromUser;

    public MessageItem() {}

    public MessageItem(String id360, String message, String date,
                       String time, String name, String maternalName,
                       String paternalName, String img, String idGroup) {
        this.id360 = id360;
        this.message = message;
        this.date = date;
        this.time = time;
        this.name = name;
        this.maternalName = maternalName;
        this.paternalName = paternalName;
        this.img = img;
        this.idGroup = idGroup;
    }

    /**
     * The group name comes only from its setter, because the full constructor never sets
     * groupName.
     */
    @Override
    public String getNombreContact() {
        if (Strings.isEmptyOrWhitespace(idGroup))
            return name + " " + paternalName + " " + maternalName;
        else
            return groupName;
    }

    @Override
    public String getImagenContact() {
        return img;
    }

    /**
     * Private chats add the prefix "Yo: " when messageFromUser is 1. Group chats put the sender's
     * name first, e.g. "Ana: hola".
     */
    @Override
    public String getSubtitle() {
        if (Strings.isEmptyOrWhitespace(idGroup))
            return  ((messageFromUser == 1) ?"Yo: " : "") + StringsUtils.cleanMessage(message);
        else
            return name + ": " + StringsUtils.cleanMessage(message);
    }

    /**
     * Initials come from the first name alone, with no surnames.
     */
    @Override
    public String getInitials() {
        return StringsUtils.getInitials(name);
    }

    @Override
    public List<String> getTags() {
        return null;
    }

    @Override
    public Object getObject() {
        return this;
    }

    @Override
    public int getViewType() {
        return R.layout.item_directory_contact;
    }
}
