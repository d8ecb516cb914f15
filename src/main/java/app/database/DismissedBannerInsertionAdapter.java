package app.database;

import app.tasks.y_2;

import prompts.DismissedContentfulBanner;

public final class DismissedBannerInsertionAdapter extends n5.i {

    public DismissedBannerInsertionAdapter(y_2 taskDatabase) {
        super(taskDatabase);
    }

    @Override
    public String c() {
        // OR REPLACE means a row with the same unique key is overwritten instead of rejected.
        return "INSERT OR REPLACE INTO `DismissedContentfulBanner` (`componentId`,`title`) VALUES (?,?)";
    }

    @Override
    public void e(s5.f_2 sqlStatement, Object entity) {
        DismissedContentfulBanner item = (DismissedContentfulBanner) entity;
        String str = item.componentId;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
        String str2 = item.title;
        if (str2 == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str2);
        }
    }
}
