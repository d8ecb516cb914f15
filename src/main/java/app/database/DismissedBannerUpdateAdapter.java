package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulBanner> {

    public DismissedBannerUpdateAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        // Parameters 1-2 set the new values and 3-4 match the old row. A conflict aborts the
        // statement.
        return "UPDATE OR ABORT `DismissedContentfulBanner` SET `componentId` = ?,`title` = ? WHERE `componentId` = ? AND `title` = ?";
    }
}
