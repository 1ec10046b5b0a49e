package com.cm.notifire.messages;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.messages.model.Message;
import app.messages.ui.MessagesRepository;

import f.p.w;

import java.util.List;

/**
 * Holds the stored messages for the messages screen.
 */
public final class MessagesViewModel extends w {

    /**
     * All stored messages, updated whenever the table changes.
     */
    @NonNull
    public final LiveData<List<Message>> messages;

    public MessagesViewModel(@NonNull final MessagesRepository repository) {
        this.messages = repository.messagesDao.getAllMessages();
    }
}
