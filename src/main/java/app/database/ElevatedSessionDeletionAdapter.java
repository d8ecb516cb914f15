package app.database;

import app.tasks.y_2;

import prompts.ElevatedSession;

public final class ElevatedSessionDeletionAdapter extends n5.h_2<ElevatedSession> {
    public ElevatedSessionDeletionAdapter(final y_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // Rows are matched by accessToken alone.
        return "DELETE FROM `ElevatedSession` WHERE `accessToken` = ?";
    }
}
