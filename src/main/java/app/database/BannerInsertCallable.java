/*
 * Inserts one dismissed banner through the owner's insertion adapter inside its own transaction.
 * It returns Unit so the work can be passed around as a Callable.
 */
package app.database;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulBanner;
import kotlin.Unit;

public final class BannerInsertCallable implements Callable<Unit> {
    public final DismissedBannerDaoImpl owner;
    public final DismissedContentfulBanner banner;

    public BannerInsertCallable(DismissedBannerDaoImpl DismissedBannerDaoImpl, DismissedContentfulBanner DismissedContentfulBanner) {
        this.owner = DismissedBannerDaoImpl;
        this.banner = DismissedContentfulBanner;
    }

    @Override
    public final Unit call() {
        RoomDatabase taskDatabase = this.owner.database;
        taskDatabase.beginTransaction();
        // endTransaction() runs on both paths: after setTransactionSuccessful() when the insert succeeds, and before the exception is
        // rethrown when it fails.
        try {
            this.owner.insertionAdapter.insert(this.banner);
            // Marking the transaction successful before endTransaction() is what commits the
            // insert; without it, ending the transaction rolls the insert back.
            taskDatabase.setTransactionSuccessful();
            taskDatabase.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            taskDatabase.endTransaction();
            // The original Throwable propagates unchanged once the transaction has been ended
            // without being marked successful, which rolls it back.
            throw th;
        }
    }
}
