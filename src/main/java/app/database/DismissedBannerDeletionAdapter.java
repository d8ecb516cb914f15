/*
 * Room deletion adapter for dismissed banners. It deletes the row matching the entity's
 * componentId and title, each bound as a string or as SQL NULL.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulBanner> {

    public DismissedBannerDeletionAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DismissedContentfulBanner` WHERE `componentId` = ? AND `title` = ?";
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DismissedContentfulBanner entity) {
        // With either field null, the WHERE clause compares against NULL and deletes nothing.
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
    }
}
