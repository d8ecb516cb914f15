/*
 * Supplies the reusable statement that deletes every ExtendedSession row; the DAO's clear acquires
 * and releases it.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExtendedSessionDeleteAllStatement extends SharedSQLiteStatement {
  public ExtendedSessionDeleteAllStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM ExtendedSession";
  }
}
