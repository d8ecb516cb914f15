/*
 * Writes a SecurityQuestionToken as one row by binding its single string field.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenInsertAdapter extends EntityInsertionAdapter {
  public SecurityQuestionTokenInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes inserting a token that conflicts with an existing unique row overwrite that
    // row instead of failing.
    return "INSERT OR REPLACE INTO `SecurityQuestionToken` (`securityQuestionToken`) VALUES (?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    // A non-SecurityQuestionToken argument throws ClassCastException.
    final SecurityQuestionToken value = (SecurityQuestionToken) item;
    if (value.securityQuestionToken == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.securityQuestionToken);
    }
  }
}
