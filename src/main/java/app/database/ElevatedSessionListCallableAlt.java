package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.tasks.a0_2;
import p5.a_2;
import p5.b_2;
import prompts.ElevatedSession;

/**
 * Same row mapping as ElevatedSessionListCallable. The query goes to f() only in finalize, so
 * call() can be repeated.
 */
public final class ElevatedSessionListCallableAlt implements Callable<List<ElevatedSession>> {
    public final ElevatedSessionDaoImpl owner;
    public final a0_2 query;

    @Override
    public final void finalize() {
        this.query.f();
    }

    public ElevatedSessionListCallableAlt(final ElevatedSessionDaoImpl owner, final a0_2 query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public List<ElevatedSession> call() {
        final Cursor query = b_2.b(owner.database, this.query, false);
        try {
            // Column positions are resolved by name before iterating, so SELECT * column order
            // does not matter.
            final int columnIndexOrThrow = a_2.b(query, "accessToken");
            final int columnIndexOrThrow2 = a_2.b(query, "idToken");
            final int columnIndexOrThrow3 = a_2.b(query, "pcid");
            final int columnIndexOrThrow4 = a_2.b(query, "email");
            // The list is pre-sized to the row count. No rows gives an empty list rather than
            // null.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String accessToken;
                // Checking for NULL before getString keeps absent values as null in the
                // ElevatedSession.
                if (query.isNull(columnIndexOrThrow)) {
                    accessToken = null;
                } else {
                    accessToken = query.getString(columnIndexOrThrow);
                }
                String idToken;
                if (query.isNull(columnIndexOrThrow2)) {
                    idToken = null;
                } else {
                    idToken = query.getString(columnIndexOrThrow2);
                }
                String pcid;
                if (query.isNull(columnIndexOrThrow3)) {
                    pcid = null;
                } else {
                    pcid = query.getString(columnIndexOrThrow3);
                }
                String email;
                if (query.isNull(columnIndexOrThrow4)) {
                    email = null;
                } else {
                    email = query.getString(columnIndexOrThrow4);
                }
                list.add(new ElevatedSession(accessToken, idToken, pcid, email));
            }
            return (List<ElevatedSession>)list;
        }
        finally {
            // Only the cursor is closed here. The query object stays usable for another call.
            query.close();
        }
    }
}
