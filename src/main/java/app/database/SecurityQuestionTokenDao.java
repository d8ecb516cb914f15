package app.database;

import io.reactivex.Observable;

import app.sqlite.SqliteStatement;
import app.tasks.AppDatabase;
import app.tasks.RxRoom;
import app.tasks.SqlQuery;

/**
 * Clears and observes the SecurityQuestionToken table. Each delete runs in its own transaction.
 */
public final class SecurityQuestionTokenDao extends SecurityTokenDaoBase {
  public final AppDatabase __db;

  public final SecurityQuestionTokenInsertAdapter __insertionAdapterOfSecurityQuestionToken;

  public final SecurityQuestionTokenDeleteAllStatement __preparedStmtOfDeleteAll;

  public SecurityQuestionTokenDao(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecurityQuestionToken = new SecurityQuestionTokenInsertAdapter(__db);
    new SecurityQuestionTokenDeleteAdapter(__db);
    new SecurityQuestionTokenUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new SecurityQuestionTokenDeleteAllStatement(__db);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it is handed back even if the transaction
    // throws.
    final SqliteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this call, endTransaction discards the delete.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable observeAll() {
    final String _sql = "SELECT * FROM SecurityQuestionToken";
    final SqlQuery _statement = SqlQuery.acquire(0, _sql);
    // The loader holds _statement for repeated reads and frees it only when it is collected.
    return RxRoom.createObservable(__db, new String[]{"SecurityQuestionToken"}, new SecurityQuestionTokenListLoader(this, _statement));
  }
}
