/*
 * Runs the held SecurityQuestionToken query each time it is called and wraps each row's single
 * column in a new entity, giving RxRoom the list to emit. The query stays with the loader across
 * calls, and each call opens its own cursor and closes it.
 */
package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenListLoader implements Callable<List<SecurityQuestionToken>> {
  public final RoomSQLiteQuery statement;

  public final SecurityQuestionTokenDao dao;

  public SecurityQuestionTokenListLoader(SecurityQuestionTokenDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<SecurityQuestionToken> call() {
    // The cursor is closed in finally, even if building an entity throws.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false);
    try {
      // Throws IllegalArgumentException if the result has no securityQuestionToken column.
      final int _cursorIndexOfSecurityQuestionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "securityQuestionToken");
      // Presized to the row count; an empty table gives an empty list.
      final List<SecurityQuestionToken> _result = new ArrayList<SecurityQuestionToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SecurityQuestionToken _item;
        final String _tmpSecurityQuestionToken;
        // SQL NULL becomes a null token rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfSecurityQuestionToken)) {
          _tmpSecurityQuestionToken = null;
        } else {
          _tmpSecurityQuestionToken = _cursor.getString(_cursorIndexOfSecurityQuestionToken);
        }
        _item = new SecurityQuestionToken(_tmpSecurityQuestionToken);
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
