/*
 * Room update adapter that rewrites the dismissed announcement row found by the entity's own
 * componentId and title. The same entity supplies the SET values (placeholders 1 and 2) and the
 * WHERE keys (3 and 4), so the matched row receives the values it already had.
 */
package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulAnnouncement;

public final class DismissedAnnouncementUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulAnnouncement> {

    public DismissedAnnouncementUpdateAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes, rather
        // than replacing or skipping rows.
        return "UPDATE OR ABORT `DismissedContentfulAnnouncement` SET `componentId` = ?,`title` = ? WHERE `componentId` = ? AND `title` = ?";
    }

    @Override
    protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DismissedContentfulAnnouncement entity) {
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
        // Null keys bind NULL here, which never compares equal in the WHERE clause, so no row is
        // updated.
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
