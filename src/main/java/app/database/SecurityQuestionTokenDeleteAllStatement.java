package app.database;

import app.tasks.AppDatabase;
import app.tasks.SharedSQLiteStatement;

public final class SecurityQuestionTokenDeleteAllStatement extends SharedSQLiteStatement {
  public SecurityQuestionTokenDeleteAllStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Has no WHERE clause, so the table ends up empty but keeps its schema.
    return "DELETE FROM SecurityQuestionToken";
  }
}
