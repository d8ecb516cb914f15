/*
 * Room DAO for dismissed banners. The constructor builds the adapters from the shared database.
 * countDismissedBanner binds its two arguments into a pooled query, which a BannerCountCallable
 * runs and then releases. The database and the insertion adapter are public fields so that the
 * callables in this package can reach them.
 */
package app.database;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class DismissedBannerDaoImpl extends DismissedBannerDao {
    public final RoomDatabase database;
    public final DismissedBannerInsertionAdapter insertionAdapter;

    public DismissedBannerDaoImpl(RoomDatabase taskDatabase) {
        this.database = taskDatabase;
        this.insertionAdapter = new DismissedBannerInsertionAdapter(taskDatabase);
        new DismissedBannerDeletionAdapter(taskDatabase);
        new DismissedBannerUpdateAdapter(taskDatabase);
    }

    @Override
    public Object countDismissedBanner(String str, String str2, Continuation<? super Integer> continuation) {
        // The 2 is the number of placeholders. acquire may hand out a pooled query object, and
        // BannerCountCallable returns it to the pool with release() after its one run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(title) FROM DismissedContentfulBanner WHERE componentId = ? AND title = ?", 2);
        // A null argument binds NULL, and componentId = NULL is never true, so COUNT then finds no
        // rows and yields 0.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        final CancellationSignal createCancellationSignal = new CancellationSignal();
        BannerCountCallable bannerCountCallable = new BannerCountCallable(this, acquire);
        // Inside an open transaction the query runs directly on the calling thread; otherwise it runs
        // on the database's query dispatcher, and cancelling the coroutine cancels the query through
        // the signal.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, bannerCountCallable, continuation);
    }
}
