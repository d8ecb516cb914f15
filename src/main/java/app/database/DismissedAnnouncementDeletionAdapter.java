package app.database;

import app.tasks.y_2;

import prompts.DismissedContentfulAnnouncement;

public final class DismissedAnnouncementDeletionAdapter extends n5.h_2<DismissedContentfulAnnouncement> {

    public DismissedAnnouncementDeletionAdapter(y_2 taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String c() {
        // Matches on both columns. Parameter 1 is componentId and parameter 2 is title.
        return "DELETE FROM `DismissedContentfulAnnouncement` WHERE `componentId` = ? AND `title` = ?";
    }

}
