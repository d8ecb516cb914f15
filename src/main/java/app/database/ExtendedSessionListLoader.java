/*
 * Runs a prepared SELECT against the DAO's database and turns each row into an ExtendedSession,
 * serving as the Callable that observeAll passes to RxRoom. The loader keeps one query for its
 * whole life, so every call runs the same statement. Each call opens and closes its own cursor and
 * resolves the column positions by name, and NULL columns become null fields.
 */
package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import prompts.ExtendedSession;

public final class ExtendedSessionListLoader implements Callable<List<ExtendedSession>> {
  /**
   * Belongs to this loader from construction on; call never releases it, so the query can run
   * again on each table change.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Used only to reach the DAO's database.
   */
  public final ExtendedSessionDao dao;

  public ExtendedSessionListLoader(ExtendedSessionDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<ExtendedSession> call() {
    // The cursor is closed in finally, even when mapping a row throws.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false);
    try {
      // Looking up by name keeps this correct whatever column order SELECT * returns; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      // Presized from the row count; no rows gives an empty list.
      final List<ExtendedSession> _result = new ArrayList<ExtendedSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtendedSession _item;
        final String _tmpAccessToken;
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
        // Values are passed in the same order as the insert adapter's column list.
        _item = new ExtendedSession(_tmpAccessToken,_tmpRefreshToken,_tmpPcid,_tmpEmail,_tmpIdToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query is released only once this loader is garbage collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
