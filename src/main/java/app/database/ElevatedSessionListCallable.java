/*
 * Maps every row of the query's cursor to an ElevatedSession and returns them in cursor order. The
 * Observable from ElevatedSessionDaoImpl.observeAll calls it again on each table change.
 */
package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import prompts.ElevatedSession;

/**
 * Reads every row into a new list. The query goes to release() only in finalize, not after each call, so
 * call() can run repeatedly on the same query.
 */
public final class ElevatedSessionListCallable implements Callable<List<ElevatedSession>> {
    /**
     * Supplies the database against which each call opens a fresh cursor.
     */
    public final ElevatedSessionDaoImpl owner;
    public final RoomSQLiteQuery query;

    @Override
    public final void finalize() {
        this.query.release();
    }

    public ElevatedSessionListCallable(final ElevatedSessionDaoImpl owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public List<ElevatedSession> call() {
        // Each call opens a new cursor and closes it in finally, while the query stays bound and
        // ready for the next call.
        final Cursor query = DBUtil.query(owner.database, this.query, false, null);
        try {
            // Column indices are looked up once by name before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong column.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "accessToken");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "idToken");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pcid");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "email");
            // Sizing the list to getCount() avoids regrowth. An empty result gives an empty list,
            // never null.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String accessToken;
                // Explicit isNull checks turn SQL NULL into Java null for each of the four
                // columns, without relying on what getString does for NULL.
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
                // Arguments are passed in column order: accessToken, idToken, pcid, email.
                list.add(new ElevatedSession(accessToken, idToken, pcid, email));
            }
            return (List<ElevatedSession>)list;
        }
        finally {
            query.close();
        }
    }
}
