/*
 * Room insertion adapter whose statement inserts into DismissedContentfulAnnouncement, replacing
 * any existing row that conflicts on a constraint.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DismissedAnnouncementInsertionAdapter extends androidx.room.EntityInsertionAdapter {

    public DismissedAnnouncementInsertionAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DismissedContentfulAnnouncement` (`componentId`,`title`) VALUES (?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object item) {
        // Both placeholders are bound to NULL whatever item is passed in.
        sqlStatement.bindNull(1);
        sqlStatement.bindNull(2);
    }
}
