package com.global.imac.global360.data.database.datasource.communications;

import com.global.imac.global360.data.database.dao.ContactsUserDao;
import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The messenger contacts stored on the device.
 */
public class LocalContactsData {

    private final ContactsUserDao contactsUserDao;

    public LocalContactsData(ContactsUserDao contactsUserDao) {
        this.contactsUserDao = contactsUserDao;
    }

    /** Stores the contacts, replacing those already stored with the same id360. */
    public Single<List<Long>> insertItems(List<ContactsUser> contacts) {
        return contactsUserDao.inserts(contacts);
    }
}
