/*
 * Supplies the reusable statement that empties the SecurityQuestionToken table; the DAO's
 * deleteAll borrows and returns it.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SecurityQuestionTokenDeleteAllStatement extends SharedSQLiteStatement {
  public SecurityQuestionTokenDeleteAllStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SecurityQuestionToken";
  }
}
