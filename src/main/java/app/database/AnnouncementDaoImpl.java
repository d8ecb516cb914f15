/*
 * Concrete subclass of AnnouncementDao that adds no members of its own.
 */
package app.database;

public final class AnnouncementDaoImpl extends AnnouncementDao {
}
