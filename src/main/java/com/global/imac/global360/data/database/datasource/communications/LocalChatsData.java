package com.global.imac.global360.data.database.datasource.communications;

import com.global.imac.global360.data.database.dao.ChatsUserDao;

/**
 * The messenger chats stored on the device.
 */
public class LocalChatsData {

    private final ChatsUserDao chatsUserDao;

    public LocalChatsData(ChatsUserDao chatsUserDao) {
        this.chatsUserDao = chatsUserDao;
    }
}
