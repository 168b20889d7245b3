/*
 * Shows the messages of a chat, stored as MessageEntity rows, through ChatKit's view holders.
 * getItemViewType picks one of four view types from two flags, onCreateViewHolder builds the
 * matching layout and holder, and onBindViewHolder turns the entity into a MessageMessenger for
 * the holder and sets the sent or waiting label. setMessages replaces the list and works out, by
 * message id and by equals, which rows were inserted, removed, moved or changed.
 */
package com.global.imac.global360.ui.adapter.communications.messenger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.model.dataclasses.MessageMessenger;
import com.global.imac.global360.data.model.dataclasses.responses.communications.FileMessage;
import com.global.imac.global360.domain.model.chat.FileMessageModel;
import com.global.imac.global360.domain.model.chat.StatusMessageModel;
import com.global.imac.global360.domain.model.chat.TypeFileOfMessageModel;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.StringsUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.vavr.control.Try;

/**
 * The messages of a chat room: audio in the audio holders, any other in ChatKit's text holders,
 * the user's own as outgoing ones with their status.
 */
public class ChatMessagesAdapter extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<MessageMessenger>> {

    /**
     * The view type is the sum of these flags, so 0 is incoming text, 1 outgoing text, 2 incoming
     * audio and 3 outgoing audio; LAYOUTS is indexed by that number and must keep this order.
     */
    private static final int OUTGOING = 1;
    private static final int AUDIO = 2;
    private static final int[] LAYOUTS = {R.layout.item_incoming_text_message, R.layout.item_outcoming_text_message,
            R.layout.item_incoming_audio_message, R.layout.item_outcoming_audio_message};

    private final List<MessageEntity> messages = new ArrayList<>();

    /** Binds again only the rows that changed (new messages, a changed status), so a playing audio row plays on. */
    public void setMessages(List<MessageEntity> messages) {
        // The old rows are copied before clearing, since the diff needs both lists side by side.
        List<MessageEntity> old = new ArrayList<>(this.messages);
        this.messages.clear();
        this.messages.addAll(messages);
        // Inside the callback, messages is the method's argument, that is the new list.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return messages.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return Objects.equals(old.get(oldPosition).getId(), messages.get(newPosition).getId());
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Equal ids with unequal contents, such as a status that went from waiting to
                // sent, make DiffUtil report a change and rebind only that row.
                return old.get(oldPosition).equals(messages.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageEntity message = messages.get(position);
        FileMessageModel file = message.getFileMessageModel();
        boolean audio = file != null && file.getTypeFile() == TypeFileOfMessageModel.AUDIO;
        // The message counts as outgoing when its sender id matches the id kept in the chat
        // preferences.
        boolean outgoing = StringsUtils.equals(message.getIdTransmitter(), PreferencesChatManager.getId360());
        // An audio message sent by the user gives 2 + 1 = 3, the outgoing audio layout.
        return (audio ? AUDIO : 0) + (outgoing ? OUTGOING : 0);
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder<MessageMessenger> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[viewType], parent, false);
        // Both text types use ChatKit's own holders; no holder is given a payload.
        switch (viewType) {
            case AUDIO:
                return new IncomingAudioMessageViewHolder(item, null);
            case AUDIO + OUTGOING:
                return new OutcomingAudioMessageViewHolder(item, null);
            case OUTGOING:
                return new MessageHolders.OutcomingTextMessageViewHolder<>(item, null);
            default:
                return new MessageHolders.IncomingTextMessageViewHolder<>(item, null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder<MessageMessenger> holder, int position) {
        MessageEntity message = messages.get(position);
        // Waiting means the message's status id equals that of StatusMessageModel.WAIT; any other
        // status, null included, is labelled as sent.
        boolean waiting = StatusMessageModel.WAIT.getIdStatus().equals(message.getIdStatusMessage());
        holder.onBind(toMessageMessenger(message, waiting));
        TextView status = holder.itemView.findViewById(R.id.messageStatus);
        // Layouts without a status view are left as they are.
        if (status != null) {
            status.setText(waiting ? R.string.chat_message_waiting : R.string.chat_message_sent);
        }
    }

    /**
     * A file's message whose text is empty or the file's address shows no text when it is audio,
     * and the file's name otherwise.
     */
    private static MessageMessenger toMessageMessenger(MessageEntity entity, boolean waiting) {
        MessageMessenger message = new MessageMessenger();
        String text = entity.getTextOfMessage();
        FileMessageModel file = entity.getFileMessageModel();
        if (file != null) {
            message.getFilesMessage().add(new FileMessage(file.getName(), file.getUrl()));
            if (StringsUtils.isEmpty(text) || text.equals(file.getUrl())) {
                text = file.getTypeFile() == TypeFileOfMessageModel.AUDIO ? "" : file.getName();
            }
        }
        String date = entity.getDateInFormatComplete();
        message.setId(entity.getIdLocal());
        message.setText(text);
        message.setNameUserSenderMessage(entity.getNameTransmitter());
        message.setItWasSent(waiting);
        // The date is read as ten characters of date, one separator and the time after it; a null
        // or too short string, or a failed conversion, leaves createdAt null instead of throwing.
        message.setCreatedAt(Try.of(() -> DateFormato.convertirStringDateCompleto(date.substring(0, 10), date.substring(11))).getOrNull());
        return message;
    }
}
