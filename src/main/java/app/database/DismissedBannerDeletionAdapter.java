package app.database;

import app.tasks.y_2;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerDeletionAdapter extends n5.h_2<DismissedContentfulBanner> {

    public DismissedBannerDeletionAdapter(y_2 taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String c() {
        // Matches on both columns. Parameter 1 is componentId and parameter 2 is title.
        return "DELETE FROM `DismissedContentfulBanner` WHERE `componentId` = ? AND `title` = ?";
    }
}
