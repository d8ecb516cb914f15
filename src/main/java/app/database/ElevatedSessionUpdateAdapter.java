/*
 * Room update adapter that overwrites all four columns of the row found by accessToken.
 * Placeholder 5 repeats accessToken for the WHERE clause, so the key is set to itself and only
 * idToken, pcid and email can change.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.ElevatedSession;

public final class ElevatedSessionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ElevatedSession> {
    public ElevatedSessionUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `ElevatedSession` SET `accessToken` = ?,`idToken` = ?,`pcid` = ?,`email` = ? WHERE `accessToken` = ?";
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ElevatedSession entity) {
        if (entity.accessToken == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.accessToken);
        }
        if (entity.idToken == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.idToken);
        }
        if (entity.pcid == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.pcid);
        }
        if (entity.email == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.email);
        }
        // A null accessToken binds NULL here, so the WHERE clause matches no row and nothing is
        // updated.
        if (entity.accessToken == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.accessToken);
        }
    }
}
