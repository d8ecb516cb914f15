package app.database;

import app.tasks.y_2;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerUpdateAdapter extends n5.h_2<DismissedContentfulBanner> {

    public DismissedBannerUpdateAdapter(y_2 taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String c() {
        // Parameters 1-2 set the new values and 3-4 match the old row. A conflict aborts the
        // statement.
        return "UPDATE OR ABORT `DismissedContentfulBanner` SET `componentId` = ?,`title` = ? WHERE `componentId` = ? AND `title` = ?";
    }
}
