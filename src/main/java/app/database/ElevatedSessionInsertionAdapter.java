/*
 * Room insertion adapter that maps an ElevatedSession's four string fields to placeholders 1 to 4
 * in declared order: accessToken, idToken, pcid, email. A conflicting row is replaced rather than
 * causing an error.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.ElevatedSession;

public final class ElevatedSessionInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public ElevatedSessionInsertionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ElevatedSession` (`accessToken`,`idToken`,`pcid`,`email`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        // The untyped bind signature means an entity that is not an ElevatedSession fails here
        // with ClassCastException.
        ElevatedSession model = (ElevatedSession) entity;
        String accessToken = model.accessToken;
        // Each field binds as SQL NULL when it is null, and the list callables read NULL back as
        // null, so null values round-trip.
        if (accessToken == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accessToken);
        }
        String idToken = model.idToken;
        if (idToken == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, idToken);
        }
        String pcid = model.pcid;
        if (pcid == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, pcid);
        }
        String email = model.email;
        if (email == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, email);
        }
    }
}
