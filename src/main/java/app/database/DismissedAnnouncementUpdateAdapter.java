package app.database;

import app.tasks.y_2;

import prompts.DismissedContentfulAnnouncement;

public final class DismissedAnnouncementUpdateAdapter extends n5.h_2<DismissedContentfulAnnouncement> {

    public DismissedAnnouncementUpdateAdapter(y_2 taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String c() {
        // OR ABORT makes a constraint conflict abort the statement. Parameters 1-2 set the new
        // values, and 3-4 match the old row.
        return "UPDATE OR ABORT `DismissedContentfulAnnouncement` SET `componentId` = ?,`title` = ? WHERE `componentId` = ? AND `title` = ?";
    }

}
