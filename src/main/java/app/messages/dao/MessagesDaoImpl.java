/*
 * Reads and writes the messages table through the database object held in __db. An insert binds a
 * Message's four fields into a reused INSERT OR REPLACE statement between setup calls on __db and
 * a finally call. A read takes a query object from a pool shared by every instance. It wraps the
 * mapping from cursor rows to Message objects in a Callable and hands that, with the checked table
 * names, to a LiveData. The query object goes back to the pool when the Callable is finalized.
 */
package app.messages.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.messages.model.Message;

import f.s.v.c_2;
import f.u.e_2;
import f.u.f_2;
import f.u.g_2;
import f.u.i_2;
import f.u.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class MessagesDaoImpl implements MessagesDao {
    public final g_2 __db;

    public final f.u.b<Message> __insertionAdapterOfMessage;

    public MessagesDaoImpl(final g_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessage = new f.u.b<Message>(__db) {
            @Override
            public String d() {
                // nullif(?, 0) stores NULL in place of an id of 0. With OR REPLACE, a row that
                // clashes on a key is replaced rather than the insert failing.
                return "INSERT OR REPLACE INTO `messages` (`id`,`messageId`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void j(final f.w.a.f statement, final Message value) {
                // A null field is bound as NULL, so no value of an earlier insert stays in the
                // reused statement.
                if(value.id == null) statement.bindNull(1);
          else  statement.A0(1, value.id);
                if(value.messageId == null) statement.bindNull(2);
          else  statement.t0(2, value.messageId);
                if(value.content == null) statement.bindNull(3);
          else  statement.t0(3, value.content);
                // timestamp is a primitive long, so unlike the other three fields it needs no null
                // branch.
                statement.A0(4, value.timestamp);
            }
        };
    }

    @Override
    public LiveData<List<Message>> getAllMessages() {
        final String __sql = "SELECT * FROM messages";
        final TreeMap<Integer, i_2> pool = i_2.l;
        i_2 acquired = null;
        synchronized (pool) {
            // Reuse a pooled query when one is available.
            final Map.Entry<Integer, i_2> entry = pool.ceilingEntry(0);
            if (entry != null) {
                pool.remove(entry.getKey());
                acquired = entry.getValue();
                acquired.d = __sql;
                acquired.k = 0;
            }
        }
        // Reached when the pool is empty or holds only negative keys, so a fresh object is built
        // for this query.
        if (acquired == null) {
            acquired = new i_2(0);
            acquired.d = __sql;
            acquired.k = 0;
        }
        final i_2 _statement = acquired;
        final f_2 tracker = __db.e;
        final String[] tableNames = {"messages"};
        final Callable<List<Message>> computeFunction = new Callable<List<Message>>() {
            @Override
            public List<Message> call() {
                final Cursor _cursor = __db.h(_statement, null);
                final List<Message> _result;
                // The finally block closes the cursor even if a column lookup or a read throws.
                try {
                    final int _cursorIndexOfId = c_2.f(_cursor, "id");
                    final int _cursorIndexOfMessageId = c_2.f(_cursor, "messageId");
                    final int _cursorIndexOfContent = c_2.f(_cursor, "content");
                    final int _cursorIndexOfTimestamp = c_2.f(_cursor, "timestamp");
                    // getCount() presizes the list to the number of rows.
                    _result = new ArrayList<Message>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Message _item;
                        final Integer _tmpId;
                        // id is a nullable Integer, so a NULL column stays null instead of being
                        // read as 0 by getInt.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpMessageId;
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item = new Message(_tmpId,_tmpMessageId,_tmpContent,_tmpTimestamp);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                // Return the query to the shared pool and trim the pool when it grows too large.
                final TreeMap<Integer, i_2> queryPool = i_2.l;
                synchronized (queryPool) {
                    queryPool.put(_statement.j, _statement);
                    // Worked example: with 16 entries, toRemove is 6, so the descending iterator
                    // drops the six largest keys and leaves ten.
                    if (queryPool.size() > 15) {
                        int toRemove = queryPool.size() - 10;
                        final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                        while (toRemove-- > 0) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                }
            }
        };
        final e_2 container = tracker.i;
        final String[] resolvedTables = tracker.d(tableNames);
        // Each resolved name must be a key of the tracker's table map in lower case (Locale.US).
        // Otherwise IllegalArgumentException is thrown before any LiveData is built.
        for (final String table : resolvedTables) {
            if (!tracker.a_4.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        return new j_2<>(container.b, container, false, computeFunction, resolvedTables);
    }

    @Override
    public void insert(final Message message) {
        __db.b();
        __db.a();
        final f.w.a.b database = __db.d.x();
        __db.e.h(database);
        if (database.g()) {
            database.p();
        } else {
            database.b();
        }
        // The finally call on __db runs whether or not binding or executing the insert throws.
        try {
            __insertionAdapterOfMessage.c(message);
            __db.d.x().k();
        } finally {
            __db.e();
        }
    }
}
