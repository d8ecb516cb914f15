package app.database;

import androidx.room.RoomDatabase;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DismissedContentfulBanner> {

    public DismissedBannerDeletionAdapter(RoomDatabase taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String createQuery() {
        // Matches on both columns. Parameter 1 is componentId and parameter 2 is title.
        return "DELETE FROM `DismissedContentfulBanner` WHERE `componentId` = ? AND `title` = ?";
    }
}
