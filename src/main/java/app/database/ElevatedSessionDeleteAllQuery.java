/*
 * Reusable compiled statement that removes every ElevatedSession row. clear() acquires it and
 * releases it after each use.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ElevatedSessionDeleteAllQuery extends SharedSQLiteStatement {
    public ElevatedSessionDeleteAllQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ElevatedSession";
    }
}
