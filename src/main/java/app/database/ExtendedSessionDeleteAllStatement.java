package app.database;

import app.tasks.AppDatabase;
import app.tasks.SharedSQLiteStatement;

public final class ExtendedSessionDeleteAllStatement extends SharedSQLiteStatement {
  public ExtendedSessionDeleteAllStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Has no WHERE clause, so every row goes, and an empty table is fine.
    return "DELETE FROM ExtendedSession";
  }
}
