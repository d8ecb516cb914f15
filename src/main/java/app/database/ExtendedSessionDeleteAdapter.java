package app.database;

import app.tasks.AppDatabase;
import app.tasks.EntityDeletionOrUpdateAdapter;

import prompts.ExtendedSession;

public final class ExtendedSessionDeleteAdapter extends EntityDeletionOrUpdateAdapter<ExtendedSession> {
  public ExtendedSessionDeleteAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Rows are matched by accessToken alone. A null accessToken matches nothing, because = never
    // equals NULL.
    return "DELETE FROM `ExtendedSession` WHERE `accessToken` = ?";
  }
}
