package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulAnnouncement;

public final class DismissedAnnouncementUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulAnnouncement> {

    public DismissedAnnouncementUpdateAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement. Parameters 1-2 set the new
        // values, and 3-4 match the old row.
        return "UPDATE OR ABORT `DismissedContentfulAnnouncement` SET `componentId` = ?,`title` = ? WHERE `componentId` = ? AND `title` = ?";
    }

}
