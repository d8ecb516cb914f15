/*
 * Builds an UPDATE that rewrites all five columns of an ExtendedSession row, finding the row by
 * the entity's access token.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import prompts.ExtendedSession;

public final class ExtendedSessionUpdateAdapter extends EntityDeletionOrUpdateAdapter<ExtendedSession> {
  public ExtendedSessionUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail the statement and undo its changes. Because the
    // WHERE uses the entity's own token, an update can change the other four fields but cannot
    // move a row to a new token.
    return "UPDATE OR ABORT `ExtendedSession` SET `accessToken` = ?,`refreshToken` = ?,`pcid` = ?,`email` = ?,`idToken` = ? WHERE `accessToken` = ?";
  }

  @Override
  protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ExtendedSession entity) {
    if (entity.accessToken == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.accessToken);
    }
    if (entity.refreshToken == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.refreshToken);
    }
    if (entity.pcid == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.pcid);
    }
    if (entity.email == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.email);
    }
    if (entity.idToken == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.idToken);
    }
    // Placeholder 6 repeats the access token for the WHERE clause; a null token matches no row,
    // because `= NULL` is never true.
    if (entity.accessToken == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.accessToken);
    }
  }
}
