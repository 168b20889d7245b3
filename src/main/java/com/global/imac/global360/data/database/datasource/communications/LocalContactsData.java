package com.global.imac.global360.data.database.datasource.communications;

import com.global.imac.global360.data.database.dao.ContactsUserDao;

/**
 * The messenger contacts stored on the device.
 */
public class LocalContactsData {

    private final ContactsUserDao contactsUserDao;

    public LocalContactsData(ContactsUserDao contactsUserDao) {
        this.contactsUserDao = contactsUserDao;
    }
}
