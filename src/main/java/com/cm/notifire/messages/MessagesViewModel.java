package com.cm.notifire.messages;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.messages.model.Message;
import app.messages.ui.MessagesRepository;

import java.util.List;

/**
 * Holds the stored messages for the messages screen.
 */
public final class MessagesViewModel extends ViewModel {

    /**
     * All stored messages, updated whenever the table changes.
     */
    @NonNull
    public final LiveData<List<Message>> messages;

    /**
     * The DAO's query is taken once, so the same LiveData serves every observer for this model's
     * lifetime.
     */
    public MessagesViewModel(@NonNull final MessagesRepository repository) {
        this.messages = repository.messagesDao.getAllMessages();
    }
}
