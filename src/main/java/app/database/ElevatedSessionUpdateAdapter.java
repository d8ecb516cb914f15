package app.database;

import androidx.room.RoomDatabase;

import prompts.ElevatedSession;

public final class ElevatedSessionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ElevatedSession> {
    public ElevatedSessionUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Parameters 1-4 set the new values. Parameter 5 is the old accessToken to match.
        return "UPDATE OR ABORT `ElevatedSession` SET `accessToken` = ?,`idToken` = ?,`pcid` = ?,`email` = ? WHERE `accessToken` = ?";
    }
}
