/*
 * Holds the MessagesDao it is given, plus a TAG set to this class's simple name.
 */
package app.messages.ui;

import androidx.annotation.NonNull;

import app.messages.dao.MessagesDao;

import kotlin.jvm.internal.Reflection;

public final class MessagesRepository {

    public static final String TAG =
        Reflection.getOrCreateKotlinClass(MessagesRepository.class).getSimpleName();

    @NonNull
    public final MessagesDao messagesDao;

    public MessagesRepository(@NonNull final MessagesDao messagesDao) {
        this.messagesDao = messagesDao;
    }
}
