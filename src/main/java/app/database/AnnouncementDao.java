package app.database;

/**
 * The DAO of the DismissedContentfulAnnouncement table; its callers use no queries of it.
 */
public abstract class AnnouncementDao {
}
