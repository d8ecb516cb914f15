/*
 * Room DAO for elevated sessions. clear and insert run synchronously on the calling thread, each
 * in its own transaction. observeAll and getAllSingle wrap a SELECT of every row in RxRoom streams
 * built on the two list callables. observeAll registers the ElevatedSession table, so its
 * Observable runs the query again whenever that table changes.
 */
package app.database;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import prompts.ElevatedSession;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.RoomDatabase;

public final class ElevatedSessionDaoImpl extends ElevatedSessionDao {
    public final RoomDatabase database;
    public final ElevatedSessionInsertionAdapter insertionAdapter;
    public final ElevatedSessionDeleteAllQuery deleteAllStatement;

    public ElevatedSessionDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ElevatedSessionInsertionAdapter(database);
        new ElevatedSessionDeletionAdapter(database);
        new ElevatedSessionUpdateAdapter(database);
        // The delete-all statement is a SharedSQLiteStatement: clear() acquires and releases it,
        // so a single compiled statement can be reused across calls.
        this.deleteAllStatement = new ElevatedSessionDeleteAllQuery(database);
    }

    @Override
    public void clear() {
        // Fails fast if the caller is inside a suspending coroutine transaction, where this
        // blocking call would be unsafe.
        database.assertNotSuspendingTransaction();
        // The statement is acquired once and always handed back through release(), even when the delete
        // or the transaction calls throw.
        final androidx.sqlite.db.SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        try {
            // The inner finally makes endTransaction() run whether or not execution reached setTransactionSuccessful().
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(acquire);
        }
    }

    @Override
    public void insert(final ElevatedSession session) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An existing row that conflicts is replaced, because the adapter's statement is
            // INSERT OR REPLACE.
            insertionAdapter.insert(session);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Observable<List<ElevatedSession>> observeAll() {
        // The 0 means the query has no placeholders. The callable holds the query for the
        // Observable's whole life, because every table change runs it again.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ElevatedSession", 0);
        // The String array names the tables whose changes trigger a fresh query and emission.
        return RxRoom.createObservable(database, false, new String[]{"ElevatedSession"},
                new ElevatedSessionListCallable(this, acquire));
    }

    @Override
    public Single<List<ElevatedSession>> getAllSingle() {
        // Each call makes a new query object. The callable passes it to release() only in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ElevatedSession", 0);
        ElevatedSessionListCallableAlt callable = new ElevatedSessionListCallableAlt(this, acquire);
        return RxRoom.createSingle(callable);
    }
}
