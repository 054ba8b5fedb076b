/*
 * Reads and writes XMessage rows through batch inserts, delete by uid, and three queries that map
 * every returned row to an XMessage with the same column-by-column copy. Writes go through a
 * prebuilt adapter inside their own transaction on the shared RoomDatabase, so a batch insert
 * either stores all rows or none. Queries borrow a RoomSQLiteQuery from Room's pool and bind
 * arguments in order from index 1. Each query closes its cursor and releases its query in finally.
 */
package com.star.cosmo.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XMessageDao_Impl implements XMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XMessage> __insertionAdapterOfXMessage;

  private final EntityDeletionOrUpdateAdapter<XMessage> __deletionAdapterOfXMessage;

  public XMessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXMessage = new EntityInsertionAdapter<XMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. An
        // XMessage with uid 0 gets a fresh id, while one with uid 12 is stored as 12 and aborts if
        // 12 is already taken.
        return "INSERT OR ABORT INTO `XMessage` (`uid`,`from_id`,`to_id`,`business_type`,`create_time`,`remark`,`attach`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final XMessage entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getFromId());
        statement.bindLong(3, entity.getToId());
        statement.bindLong(4, entity.getBusinessType());
        statement.bindLong(5, entity.getCreateTime());
        // A null remark or attach is bound as SQL NULL, which the NOT NULL columns reject,
        // aborting the insert.
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        if (entity.getAttach() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAttach());
        }
      }
    };
    this.__deletionAdapterOfXMessage = new EntityDeletionOrUpdateAdapter<XMessage>(__db) {
      @Override
      public String createQuery() {
        // Matches on uid only; the other fields of the passed message are ignored, and a uid with
        // no row deletes nothing without error.
        return "DELETE FROM `XMessage` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final XMessage entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
  }

  @Override
  public void insertAll(final XMessage... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages are inserted in one transaction. If any one aborts, the exception skips
      // setTransactionSuccessful, and endTransaction rolls back the earlier rows too. An empty
      // array inserts nothing.
      __insertionAdapterOfXMessage.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XMessage user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count that handle returns is discarded.
      __deletionAdapterOfXMessage.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XMessage> getAll() {
    // The lower-case table name still matches XMessage because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM xmessage";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      // getCount sizes the list to the row count so it never grows while filling; an empty table
      // yields an empty list, not null.
      final List<XMessage> _result = new ArrayList<XMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final XMessage _item;
        final int _tmpUid;
        // The four id and type columns are read as int and create_time as long, matching the types
        // passed to the XMessage constructor below.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final int _tmpToId;
        _tmpToId = _cursor.getInt(_cursorIndexOfToId);
        final int _tmpBusiness_type;
        _tmpBusiness_type = _cursor.getInt(_cursorIndexOfBusinessType);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpAttach;
        if (_cursor.isNull(_cursorIndexOfAttach)) {
          _tmpAttach = null;
        } else {
          _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
        }
        _item = new XMessage(_tmpUid,_tmpFromId,_tmpToId,_tmpBusiness_type,_tmpCreate_time,_tmpRemark,_tmpAttach);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XMessage> loadAllByIds(final int[] userIds) {
    // The IN list is built at call time because its length depends on the input: for ids {3, 7}
    // the SQL becomes SELECT * FROM xmessage WHERE uid IN (?,?).
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM xmessage WHERE uid IN (");
    final int _inputSize = userIds.length;
    // One placeholder per id, separated by commas
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // There is no comma after the last placeholder. An empty array leaves IN (), which SQLite
      // accepts and which matches no row, so the result is an empty list.
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id; a null array has already failed on userIds.length above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in array order to placeholders 1..n. A duplicate id only repeats a value in the
    // list, and each matching row is still returned once.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final List<XMessage> _result = new ArrayList<XMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final XMessage _item_1;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final int _tmpToId;
        _tmpToId = _cursor.getInt(_cursorIndexOfToId);
        final int _tmpBusiness_type;
        _tmpBusiness_type = _cursor.getInt(_cursorIndexOfBusinessType);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpAttach;
        if (_cursor.isNull(_cursorIndexOfAttach)) {
          _tmpAttach = null;
        } else {
          _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
        }
        _item_1 = new XMessage(_tmpUid,_tmpFromId,_tmpToId,_tmpBusiness_type,_tmpCreate_time,_tmpRemark,_tmpAttach);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XMessage> loadXMessageByBusinessType(final int businessType, final int limit) {
    // With no ORDER BY, SQLite decides which matching rows fill the limit. In SQLite a negative
    // limit means no limit, and a limit of 0 returns no rows.
    final String _sql = "SELECT * FROM xmessage WHERE business_type = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // business_type binds to the first placeholder and limit to the second, matching their order
    // in the SQL: type 3 with limit 20 returns at most 20 rows whose business_type is 3.
    _statement.bindLong(_argIndex, businessType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final List<XMessage> _result = new ArrayList<XMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final XMessage _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final int _tmpToId;
        _tmpToId = _cursor.getInt(_cursorIndexOfToId);
        final int _tmpBusiness_type;
        _tmpBusiness_type = _cursor.getInt(_cursorIndexOfBusinessType);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpAttach;
        if (_cursor.isNull(_cursorIndexOfAttach)) {
          _tmpAttach = null;
        } else {
          _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
        }
        _item = new XMessage(_tmpUid,_tmpFromId,_tmpToId,_tmpBusiness_type,_tmpCreate_time,_tmpRemark,_tmpAttach);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
