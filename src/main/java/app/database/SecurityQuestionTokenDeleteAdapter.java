/*
 * Builds a DELETE for the SecurityQuestionToken row whose only column equals the entity's token.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenDeleteAdapter extends EntityDeletionOrUpdateAdapter<SecurityQuestionToken> {
  public SecurityQuestionTokenDeleteAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `SecurityQuestionToken` WHERE `securityQuestionToken` = ?";
  }

  @Override
  protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SecurityQuestionToken entity) {
    // A null token binds NULL, and since `= NULL` is never true in SQL, nothing is deleted.
    if (entity.securityQuestionToken == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.securityQuestionToken);
    }
  }
}
