package app.database;

import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.internal.operators.single.b_2;

import app.tasks.a0_2;
import app.tasks.f0_2;
import app.tasks.g0_2;
import app.tasks.y_2;

public final class ElevatedSessionDaoImpl extends ElevatedSessionDao {
    public final y_2 database;
    public final ElevatedSessionInsertionAdapter insertionAdapter;
    public final ElevatedSessionDeleteAllQuery deleteAllStatement;

    public ElevatedSessionDaoImpl(final y_2 database) {
        this.database = database;
        this.insertionAdapter = new ElevatedSessionInsertionAdapter(database);
        new ElevatedSessionDeletionAdapter(database);
        new ElevatedSessionUpdateAdapter(database);
        this.deleteAllStatement = new ElevatedSessionDeleteAllQuery(database);
    }

    @Override
    public void clear() {
        database.b();
        // The statement is acquired once and always handed back through d(), even when the delete
        // or the transaction calls throw.
        final s5.f_2 acquire = deleteAllStatement.a();
        try {
            // The inner finally makes k() run whether or not execution reached p().
            database.c();
            try {
                acquire.executeUpdateDelete();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            deleteAllStatement.d(acquire);
        }
    }

    @Override
    public x_2 observeAll() {
        final a0_2 acquire = a0_2.d(0, "SELECT * FROM ElevatedSession");
        // The table-name array must name the same table the query reads.
        return g0_2.a(database, new String[]{"ElevatedSession"},
                new ElevatedSessionListCallable(this, acquire));
    }

    @Override
    public b_2 getAllSingle() {
        // Each call makes a new query object. The callable passes it to f() only in finalize.
        final a0_2 acquire = a0_2.d(0, "SELECT * FROM ElevatedSession");
        ElevatedSessionListCallableAlt callable = new ElevatedSessionListCallableAlt(this, acquire);
        Object sentinel = g0_2.a;
        f0_2 source = new f0_2(callable);
        return new b_2<>(source);
    }
}
