/*
 * Room insertion adapter that writes a dismissed banner's componentId and title, replacing any row
 * that conflicts with it. DismissedBannerDaoImpl holds it, and BannerInsertCallable calls it
 * inside a transaction.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerInsertionAdapter extends androidx.room.EntityInsertionAdapter {

    public DismissedBannerInsertionAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DismissedContentfulBanner` (`componentId`,`title`) VALUES (?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a
        // DismissedContentfulBanner.
        DismissedContentfulBanner item = (DismissedContentfulBanner) entity;
        String str = item.componentId;
        // A null field binds SQL NULL instead of a string, so nulls are stored as NULL.
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
        String str2 = item.title;
        if (str2 == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str2);
        }
    }
}
