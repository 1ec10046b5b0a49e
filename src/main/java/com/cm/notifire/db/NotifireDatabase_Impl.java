package com.cm.notifire.db;

import android.content.Context;
import android.database.Cursor;

import app.messages.dao.MessagesDao;
import app.messages.dao.MessagesDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotifireDatabase_Impl extends NotifireDatabase {
  /**
   * Volatile so a DAO assigned inside the lock is fully visible to threads reading it on the
   * unlocked fast path.
   */
  public volatile MessagesDao _messagesDao;

  @Override
  public f.w.a.c d(f.u.a configuration) {
    final f.u.h _openCallback = new f.u.h(configuration, new f.u.h.a(1) {
      @Override
      public void createAllTables(f.w.a.b _db) {
        // IF NOT EXISTS lets the statement run when the table is already there; id autoincrements
        // while the other three columns reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `messageId` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
      }

      @Override
      public f.u.h.b a(f.w.a.b _db) {
        final HashMap<String, f.u.n.c.a> _columnsMessages = new HashMap<String, f.u.n.c.a>(4);
        // Expected shape mirrors the CREATE statement: id sits at primary-key position 1 without a
        // NOT NULL flag, and the other three are NOT NULL and outside the key.
        _columnsMessages.put("id", new f.u.n.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsMessages.put("messageId", new f.u.n.c.a("messageId", "TEXT", true, 0, null, 1));
        _columnsMessages.put("content", new f.u.n.c.a("content", "TEXT", true, 0, null, 1));
        _columnsMessages.put("timestamp", new f.u.n.c.a("timestamp", "INTEGER", true, 0, null, 1));
        // Empty sets: the table is expected to carry no foreign keys and no indices.
        final HashSet<f.u.n.c.b> _foreignKeysMessages = new HashSet<f.u.n.c.b>(0);
        final HashSet<f.u.n.c.d> _indicesMessages = new HashSet<f.u.n.c.d>(0);
        final f.u.n.c _infoMessages = new f.u.n.c("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);

        // Reads the columns of the existing table
        final Cursor _columnsCursor = _db.z("PRAGMA table_info(`messages`)");
        final HashMap<String, f.u.n.c.a> _existingColumns = new HashMap<String, f.u.n.c.a>();
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              // table_info reports notnull as 0 or 1, and pk as the column's 1-based position in
              // the primary key or 0 when not part of it, so id reads pk 1.
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new f.u.n.c.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // Reads the foreign keys of the existing table
        final HashSet<f.u.n.c.b> _existingForeignKeys = new HashSet<f.u.n.c.b>();
        final Cursor _foreignKeysCursor = _db.z("PRAGMA foreign_key_list(`messages`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          final List<f.u.n.c.e> _mappings = f.u.n.c.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeysCursor.moveToPosition(_i);
            // foreign_key_list returns one row per column of each key, numbered by seq; keeping
            // only seq 0 adds each key once, with its column pairs gathered from the mappings
            // whose d equals that key's id. A two-column key with id 0 gives rows with seq 0 and 1
            // but a single entry.
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (f.u.n.c.e _mapping : _mappings) {
                if (_mapping.d == _id) {
                  _fromColumns.add(_mapping.f);
                  _toColumns.add(_mapping.g);
                }
              }
              _existingForeignKeys.add(new f.u.n.c.b(_foreignKeysCursor.getString(_tableIndex),
                      _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                      _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // Reads the indices of the existing table; stays null when they cannot be read
        final Cursor _indicesCursor = _db.z("PRAGMA index_list(`messages`)");
        HashSet<f.u.n.c.d> _existingIndices;
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          // If index_list lacks any of name, origin or unique, the indices are treated as
          // unreadable.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<f.u.n.c.d>();
            while (_indicesCursor.moveToNext()) {
              // Only origin "c", an index made by CREATE INDEX, is compared; indices from UNIQUE
              // or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final f.u.n.c.d _index = f.u.n.c.b(_db, _indicesCursor.getString(_nameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              // One index that cannot be described voids the whole set rather than leaving it
              // partial.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          } else {
            _existingIndices = null;
          }
        } finally {
          _indicesCursor.close();
        }

        final f.u.n.c _existingMessages = new f.u.n.c("messages", _existingColumns, _existingForeignKeys, _existingIndices);
        // On mismatch the message names the table and its model class, then prints the expected
        // and found descriptions one after the other.
        if (! _infoMessages.equals(_existingMessages)) {
          return new f.u.h.b(false, "messages(com.cm.notifire.db.models.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        return new f.u.h.b(true, null);
      }
    }, "be446579d6b19b78e8541512a8be4147", "8353fc6360f20fedd99d2281ad1e96b3");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new f.w.a.g.b(_context, _name, _openCallback, false);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> f() {
    // MessagesDao is registered with an empty list of classes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessagesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public f.u.f_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; messages is the only table name passed.
    return new f.u.f_2(this, _shadowTablesMap, _viewTables, "messages");
  }

  @Override
  public MessagesDao messageDao() {
    // Double-checked locking: the unlocked read serves the common case, and the recheck under the
    // lock stops two threads that both saw null from creating two DAOs.
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDaoImpl(this);
        }
        return _messagesDao;
      }
    }
  }
}
