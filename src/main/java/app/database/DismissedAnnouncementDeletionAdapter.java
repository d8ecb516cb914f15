/*
 * Room deletion adapter for dismissed announcements. It deletes the row whose componentId and
 * title both match the entity, binding each field as a string or as SQL NULL.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulAnnouncement;

public final class DismissedAnnouncementDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulAnnouncement> {

    public DismissedAnnouncementDeletionAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DismissedContentfulAnnouncement` WHERE `componentId` = ? AND `title` = ?";
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DismissedContentfulAnnouncement entity) {
        // A null field binds NULL, and NULL = NULL is never true in SQL, so an entity with a null
        // componentId or title matches no row.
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
