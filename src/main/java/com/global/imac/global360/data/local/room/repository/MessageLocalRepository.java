package com.global.imac.global360.data.local.room.repository;

import androidx.lifecycle.LiveData;

import com.global.imac.global360.data.local.room.dao.MessageDao;
import com.global.imac.global360.data.local.room.entities.MessageEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import timber.log.Timber;

/**
 * The chat messages kept on this device (table message).
 */
public class MessageLocalRepository {

    private final MessageDao messageDao;

    public MessageLocalRepository(MessageDao messageDao) {
        this.messageDao = messageDao;
    }

    /**
     * Stores the messages off the main thread and hands them back on it, each with the id the
     * database assigned; an empty list when they could not be stored. One thread stores them, so
     * messages keep the order in which they came (the room lists them by id).
     */
    public void saveMessages(List<MessageEntity> messageEntities, Consumer<List<MessageEntity>> onSaved) {
        Single.fromCallable(() -> {
                    List<Long> ids = messageDao.insert(messageEntities);
                    for (int i = 0; i < messageEntities.size(); i++) {
                        messageEntities.get(i).setId(ids.get(i).intValue());
                    }
                    return messageEntities;
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSaved::accept, throwable -> {
                    Timber.e(throwable);
                    onSaved.accept(Collections.emptyList());
                });
    }

    /**
     * The messages of a room in the order they were stored, read again whenever the table changes.
     */
    public LiveData<List<MessageEntity>> getMessagesOfRoom(String idRoom) {
        return messageDao.getMessagesOfRoom(idRoom);
    }

    /**
     * Reads the messages in that status off the main thread and hands them over on it; an empty
     * list when they could not be read.
     */
    public void getMessagesByStatus(String idStatus, Consumer<List<MessageEntity>> onRead) {
        Single.fromCallable(() -> messageDao.getMessagesByStatus(idStatus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onRead::accept, throwable -> {
                    Timber.e(throwable);
                    onRead.accept(Collections.emptyList());
                });
    }

    /**
     * Sets the status of the message with that local id, off the main thread.
     */
    public void updateStatus(String idLocal, String idStatus) {
        Completable.fromAction(() -> messageDao.updateStatus(idLocal, idStatus))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Timber::e);
    }
}
