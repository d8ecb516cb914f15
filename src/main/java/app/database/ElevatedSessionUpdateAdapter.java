package app.database;

import app.tasks.y_2;

import prompts.ElevatedSession;

public final class ElevatedSessionUpdateAdapter extends n5.h_2<ElevatedSession> {
    public ElevatedSessionUpdateAdapter(final y_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // Parameters 1-4 set the new values. Parameter 5 is the old accessToken to match.
        return "UPDATE OR ABORT `ElevatedSession` SET `accessToken` = ?,`idToken` = ?,`pcid` = ?,`email` = ? WHERE `accessToken` = ?";
    }
}
