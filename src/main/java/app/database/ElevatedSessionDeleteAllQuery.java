package app.database;

import app.tasks.i0_2;
import app.tasks.y_2;

public final class ElevatedSessionDeleteAllQuery extends i0_2 {
    public ElevatedSessionDeleteAllQuery(final y_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // There is no WHERE clause, so every ElevatedSession row is removed.
        return "DELETE FROM ElevatedSession";
    }
}
