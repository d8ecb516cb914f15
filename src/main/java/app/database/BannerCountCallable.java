package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.tasks.a0_2;
import p5.b_2;

public final class BannerCountCallable implements Callable<Integer> {
    public final DismissedBannerDaoImpl owner;
    public final a0_2 query;

    public BannerCountCallable(DismissedBannerDaoImpl dismissedBannerDaoImpl, a0_2 query) {
        this.owner = dismissedBannerDaoImpl;
        this.query = query;
    }

    @Override
    public final Integer call() {
        Cursor query = b_2.b(this.owner.database, this.query, false);
        try {
            Integer num = null;
            // No row, or a NULL first column, gives null rather than 0.
            if (query.moveToFirst() && !query.isNull(0)) {
                num = Integer.valueOf(query.getInt(0));
            }
            return num;
        } finally {
            // The cursor is always closed and the query's f() always called, even when reading
            // throws.
            query.close();
            this.query.f();
        }
    }
}
