/*
 * Room migration from database version 12 to 13 that only creates the dismissed announcement
 * table.
 */
package app.database.migrations

object DismissedAnnouncementMigrations {
    val migration = object : androidx.room.migration.Migration(12, 13) {
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            // The composite key permits one row per componentId and title pair.
            database.execSQL(
                "CREATE TABLE `DismissedContentfulAnnouncement` (" +
                        "`componentId` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "PRIMARY KEY(`componentId`, `title`))"
            )
        }
    }
}
