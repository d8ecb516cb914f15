/*
 * Builds a DELETE for one ExtendedSession row, matched by its access token.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import prompts.ExtendedSession;

public final class ExtendedSessionDeleteAdapter extends EntityDeletionOrUpdateAdapter<ExtendedSession> {
  public ExtendedSessionDeleteAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `ExtendedSession` WHERE `accessToken` = ?";
  }

  @Override
  protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ExtendedSession entity) {
    // A null token binds NULL, and because `accessToken = NULL` is never true in SQL, no row is
    // deleted.
    if (entity.accessToken == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.accessToken);
    }
  }
}
