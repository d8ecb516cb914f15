/*
 * Room update adapter that rewrites a dismissed banner row located by its componentId and title.
 * One entity fills both the SET placeholders 1 and 2 and the WHERE placeholders 3 and 4, so the
 * row ends up with the same key values.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulBanner> {

    public DismissedBannerUpdateAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT stops this statement and undoes its changes if the new values violate a
        // constraint.
        return "UPDATE OR ABORT `DismissedContentfulBanner` SET `componentId` = ?,`title` = ? WHERE `componentId` = ? AND `title` = ?";
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DismissedContentfulBanner entity) {
        if (entity.componentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.componentId);
        }
        if (entity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.title);
        }
        // A null key binds NULL in the WHERE clause, which matches no row.
        if (entity.componentId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.componentId);
        }
        if (entity.title == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.title);
        }
    }
}
