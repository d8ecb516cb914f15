package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulAnnouncement;

public final class DismissedAnnouncementDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulAnnouncement> {

    public DismissedAnnouncementDeletionAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        // Matches on both columns. Parameter 1 is componentId and parameter 2 is title.
        return "DELETE FROM `DismissedContentfulAnnouncement` WHERE `componentId` = ? AND `title` = ?";
    }

}
