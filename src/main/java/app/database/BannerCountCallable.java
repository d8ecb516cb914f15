/*
 * Runs the prepared count query against the owner's database and returns the first column of the
 * first row. It returns null when the cursor has no row or that value is SQL NULL.
 */
package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class BannerCountCallable implements Callable<Integer> {
    public final DismissedBannerDaoImpl owner;
    public final RoomSQLiteQuery query;

    public BannerCountCallable(DismissedBannerDaoImpl dismissedBannerDaoImpl, RoomSQLiteQuery query) {
        this.owner = dismissedBannerDaoImpl;
        this.query = query;
    }

    @Override
    public final Integer call() {
        Cursor query = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            Integer num = null;
            if (query.moveToFirst() && !query.isNull(0)) {
                num = Integer.valueOf(query.getInt(0));
            }
            return num;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
