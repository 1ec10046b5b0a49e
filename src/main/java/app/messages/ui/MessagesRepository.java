package app.messages.ui;

import androidx.annotation.NonNull;

import app.messages.dao.MessagesDao;

import j.j.b.g_2;

public final class MessagesRepository {

    /**
     * The tag is the class's simple name.
     */
    public static final String TAG =
        ((j.j.b.b) g_2.a(MessagesRepository.class)).b();

    @NonNull
    public final MessagesDao messagesDao;

    public MessagesRepository(@NonNull final MessagesDao messagesDao) {
        this.messagesDao = messagesDao;
    }
}
