package com.cm.notifire.db;

import app.messages.dao.MessagesDao;

import f.u.g;

/**
 * Main database
 */
public abstract class NotifireDatabase extends g {

    /**
     * Gives access to the stored messages.
     */
    public abstract MessagesDao messageDao();
}
