package app.database;

import app.tasks.y_2;

public final class DismissedAnnouncementInsertionAdapter extends n5.i {

    public DismissedAnnouncementInsertionAdapter(y_2 taskDatabase) {
        super(taskDatabase, 0);
    }

    @Override
    public String c() {
        // OR REPLACE means a row that conflicts on a unique key is replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `DismissedContentfulAnnouncement` (`componentId`,`title`) VALUES (?,?)";
    }

    @Override
    public void e(s5.f_2 sqlStatement, Object item) {
        sqlStatement.bindNull(1);
        sqlStatement.bindNull(2);
    }
}
