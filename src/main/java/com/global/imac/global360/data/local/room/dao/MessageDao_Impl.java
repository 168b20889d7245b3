package com.global.imac.global360.data.local.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.local.room.entities.MessageEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`id_local`,`id_server`,`text_of_message`,`id_transmitter`,`name_transmitter`,`id_receptor`,`name_receptor`,`id_room`,`date_in_format_complete`,`id_message_answered`,`id_status_message`,`type_of_room`,`name_file`,`size`,`extension`,`url_file`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdLocal());
        }
        if (value.getIdServer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdServer());
        }
        if (value.getTextOfMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextOfMessage());
        }
        if (value.getIdTransmitter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdTransmitter());
        }
        if (value.getNameTransmitter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameTransmitter());
        }
        if (value.getIdReceptor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdReceptor());
        }
        if (value.getNameReceptor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameReceptor());
        }
        if (value.getIdRoom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdRoom());
        }
        if (value.getDateInFormatComplete() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateInFormatComplete());
        }
        if (value.getIdMessageAnswered() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdMessageAnswered());
        }
        if (value.getIdStatusMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdStatusMessage());
        }
        if (value.getTypeOfRoom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeOfRoom());
        }
        if (value.getNameFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameFile());
        }
        if (value.getSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSize());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtension());
        }
        if (value.getUrlFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrlFile());
        }
      }
    };
  }

  @Override
  public List<Long> insert(final List<MessageEntity> messageEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessageEntity.insertAndReturnIdsList(messageEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
