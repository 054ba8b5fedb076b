/*
 * Stores and reads UserCenter rows keyed by an integer uid with one text data column, and runs
 * each write through the shared RoomDatabase. Insert and update each use a prebuilt statement
 * adapter inside their own transaction, and loadById maps at most one cursor row back to a
 * UserCenter.
 */
package com.star.cosmo.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCenterDao_Impl implements UserCenterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCenter> __insertionAdapterOfUserCenter;

  private final EntityDeletionOrUpdateAdapter<UserCenter> __updateAdapterOfUserCenter;

  public UserCenterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCenter = new EntityInsertionAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting a uid that already exists violates the primary key, aborts the
        // statement and throws, so the transaction is rolled back.
        return "INSERT OR ABORT INTO `UserCenter` (`uid`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserCenter entity) {
        statement.bindLong(1, entity.getUid());
        // A null data is bound as SQL NULL; the UserCenter table declares data NOT NULL, so such a
        // row is rejected with an abort.
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
      }
    };
    this.__updateAdapterOfUserCenter = new EntityDeletionOrUpdateAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UserCenter` SET `uid` = ?,`data` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserCenter entity) {
        statement.bindLong(1, entity.getUid());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        // The third parameter is the WHERE key. It equals the first, so the row's uid is rewritten
        // to itself and only data changes. An unmatched uid updates nothing and raises no error.
        statement.bindLong(3, entity.getUid());
      }
    };
  }

  @Override
  public void insert(final UserCenter info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCenter.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserCenter info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is discarded here.
      __updateAdapterOfUserCenter.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserCenter loadById(final int id) {
    final String _sql = "SELECT * FROM UserCenter WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final UserCenter _result;
      // Only the first row is read; uid is the primary key, so at most one row matches. No match
      // returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new UserCenter(_tmpUid,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release hands the query object back to Room's pool for reuse; both steps run in finally,
      // so an exception while mapping leaks neither the cursor nor the query.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
