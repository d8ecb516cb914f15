/*
 * Stores, clears and watches SecurityQuestionToken rows, each holding a single string column, in a
 * Room database. insert and deleteAll each run in their own transaction on the calling thread.
 * observeAll gives a prepared query to a loader that RxRoom reruns whenever the table changes, and
 * all three share the database passed to the constructor.
 */
package app.database;

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenDao extends SecurityTokenDaoBase {
  public final RoomDatabase __db;

  /**
   * The only writer of rows; it binds the single token column.
   */
  public final SecurityQuestionTokenInsertAdapter __insertionAdapterOfSecurityQuestionToken;

  public final SecurityQuestionTokenDeleteAllStatement __preparedStmtOfDeleteAll;

  public SecurityQuestionTokenDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecurityQuestionToken = new SecurityQuestionTokenInsertAdapter(__db);
    new SecurityQuestionTokenDeleteAdapter(__db);
    new SecurityQuestionTokenUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new SecurityQuestionTokenDeleteAllStatement(__db);
  }

  /** Stores a security token, replacing one with the same value. */
  public void insert(final SecurityQuestionToken item) {
    // Throws if called from inside a suspending transaction, then wraps the insert so that a
    // failure rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecurityQuestionToken.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement goes back in the outer finally, whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<SecurityQuestionToken>> observeAll() {
    final String _sql = "SELECT * FROM SecurityQuestionToken";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is not released here, because the loader keeps it for every rerun.
    return RxRoom.createObservable(__db, new String[]{"SecurityQuestionToken"}, new SecurityQuestionTokenListLoader(this, _statement));
  }
}
