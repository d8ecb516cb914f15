/*
 * Reads and writes ExtendedSession rows in a Room database that is shared by every path through
 * the DAO. insert and clear each run inside their own transaction on the calling thread, and
 * getAll queries right away. getAllSingle and observeAll instead hand a prepared query to a loader
 * that runs it later. Each read maps the five text columns accessToken, refreshToken, pcid, email
 * and idToken into a new ExtendedSession, and SQL NULL becomes Java null.
 */
package app.database;

import android.database.Cursor;

import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import app.tasks.SingleCallable;
import androidx.room.RoomSQLiteQuery;

import prompts.ExtendedSession;

import java.util.ArrayList;
import java.util.List;

public final class ExtendedSessionDao extends ElevatedSessionRepository {
  /**
   * The loaders read this field through their dao reference, so their queries run against this
   * same database.
   */
  public final RoomDatabase __db;

  /**
   * Binds all five fields into an INSERT OR REPLACE statement; only insert uses it.
   */
  public final ExtendedSessionInsertAdapter __insertionAdapterOfExtendedSession;

  /**
   * Cached compiled DELETE that clear borrows and must hand back after each use.
   */
  public final ExtendedSessionDeleteAllStatement __preparedStmtOfDeleteAll;

  public ExtendedSessionDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtendedSession = new ExtendedSessionInsertAdapter(__db);
    new ExtendedSessionDeleteAdapter(__db);
    new ExtendedSessionUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ExtendedSessionDeleteAllStatement(__db);
  }

  /**
   * The parameter is an Object cast to ExtendedSession, so any other type throws
   * ClassCastException before the transaction begins.
   */
  public void insert(final Object item) {
    final ExtendedSession profileUser = (ExtendedSession) item;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtendedSession.insert(profileUser);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the statement goes back to the pool even when the delete
    // or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ArrayList<ExtendedSession> getAll() {
    final String _sql = "SELECT * FROM ExtendedSession";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // rather than reading the wrong data.
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      // Sized from the row count; an empty table gives an empty list, never null.
      final ArrayList<ExtendedSession> _result = new ArrayList<ExtendedSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtendedSession _item;
        final String _tmpAccessToken;
        // Each column is checked for NULL first so that a missing value stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpPcid;
        if (_cursor.isNull(_cursorIndexOfPcid)) {
          _tmpPcid = null;
        } else {
          _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        _item = new ExtendedSession(_tmpAccessToken,_tmpRefreshToken,_tmpPcid,_tmpEmail,_tmpIdToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This synchronous path returns its query to the pool as soon as the cursor closes, which
      // the deferred paths do not.
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Single<List<ExtendedSession>> getAllSingle() {
    final String _sql = "SELECT * FROM ExtendedSession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Single is subscribed, inside the loader's call, and the loader
    // keeps the statement rather than releasing it here.
    return io.reactivex.Single.create(new SingleCallable(new ExtendedSessionSingleLoader(this, _statement)));
  }

  @Override
  public Observable<List<ExtendedSession>> observeAll() {
    final String _sql = "SELECT * FROM ExtendedSession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom reruns the loader and emits a new list whenever Room reports a change to the
    // ExtendedSession table, so one statement serves every emission.
    return RxRoom.createObservable(__db, new String[]{"ExtendedSession"}, new ExtendedSessionListLoader(this, _statement));
  }
}
