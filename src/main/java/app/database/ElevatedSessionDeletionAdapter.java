package app.database;

import androidx.room.RoomDatabase;

import prompts.ElevatedSession;

public final class ElevatedSessionDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ElevatedSession> {
    public ElevatedSessionDeletionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Rows are matched by accessToken alone.
        return "DELETE FROM `ElevatedSession` WHERE `accessToken` = ?";
    }
}
