/*
 * Abstract database type whose implementation supplies the messages DAO.
 */
package com.cm.notifire.db;

import app.messages.dao.MessagesDao;

import f.u.g_2;

/**
 * Main database
 */
public abstract class NotifireDatabase extends g_2 {

    public abstract MessagesDao messageDao();
}
