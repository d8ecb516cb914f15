/*
 * Writes an ExtendedSession as one row by binding its five string fields, in column order, to the
 * insert placeholders.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import prompts.ExtendedSession;

public final class ExtendedSessionInsertAdapter extends EntityInsertionAdapter {
  public ExtendedSessionInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes any existing row that conflicts on a unique or primary key before
    // inserting, so storing the same session again overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `ExtendedSession` (`accessToken`,`refreshToken`,`pcid`,`email`,`idToken`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    // The parameter is a raw Object; anything other than an ExtendedSession throws
    // ClassCastException.
    final ExtendedSession value = (ExtendedSession) item;
    // Placeholders are 1-based and must follow the column list in createQuery; nulls are bound
    // explicitly.
    if (value.accessToken == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.accessToken);
    }
    if (value.refreshToken == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.refreshToken);
    }
    if (value.pcid == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.pcid);
    }
    if (value.email == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.email);
    }
    if (value.idToken == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.idToken);
    }
  }
}
