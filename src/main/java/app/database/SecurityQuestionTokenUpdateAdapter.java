/*
 * Builds an UPDATE that sets the single token column of the row found by that same token.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenUpdateAdapter extends EntityDeletionOrUpdateAdapter<SecurityQuestionToken> {
  public SecurityQuestionTokenUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR ABORT undoes the statement's changes if a constraint fails.
    return "UPDATE OR ABORT `SecurityQuestionToken` SET `securityQuestionToken` = ? WHERE `securityQuestionToken` = ?";
  }

  @Override
  protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SecurityQuestionToken entity) {
    if (entity.securityQuestionToken == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.securityQuestionToken);
    }
    // The WHERE value is the same token as the SET value, so a matching row is rewritten with its
    // own value; a null token matches nothing.
    if (entity.securityQuestionToken == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.securityQuestionToken);
    }
  }
}
