package app.database;

import app.tasks.AppDatabase;
import app.tasks.EntityDeletionOrUpdateAdapter;

import prompts.ExtendedSession;

public final class ExtendedSessionUpdateAdapter extends EntityDeletionOrUpdateAdapter<ExtendedSession> {
  public ExtendedSessionUpdateAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // The sixth placeholder holds the old accessToken, so a row can change its own accessToken. OR
    // ABORT fails the statement on a constraint conflict.
    return "UPDATE OR ABORT `ExtendedSession` SET `accessToken` = ?,`refreshToken` = ?,`pcid` = ?,`email` = ?,`idToken` = ? WHERE `accessToken` = ?";
  }
}
