/*
 * Room deletion adapter that removes the elevated session row whose accessToken matches the
 * entity's accessToken.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.ElevatedSession;

public final class ElevatedSessionDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ElevatedSession> {
    public ElevatedSessionDeletionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ElevatedSession` WHERE `accessToken` = ?";
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ElevatedSession entity) {
        // A null accessToken binds NULL, so the equality test matches no row.
        if (entity.accessToken == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.accessToken);
        }
    }
}
