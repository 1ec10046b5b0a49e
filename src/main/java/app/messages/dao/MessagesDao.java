package app.messages.dao;

import androidx.lifecycle.LiveData;

import app.messages.model.Message;

import java.util.List;

/**
 * DAO for [Message] entities.
 */
public interface MessagesDao {

    /**
     * Returns all messages from the database.
     */
    LiveData<List<Message>> getAllMessages();

    /**
     * Inserts a message into the database.
     */
    void insert(Message message);
}
