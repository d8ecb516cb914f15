/*
 * Room migration from version 13 to 14 that only creates the dismissed banner table, with the same
 * columns as the announcement table.
 */
package app.database.migrations

object DismissedBannerMigrations {
    val migration = object : androidx.room.migration.Migration(13, 14) {
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            // Rows are unique per componentId and title pair.
            database.execSQL(
                "CREATE TABLE `DismissedContentfulBanner` (" +
                        "`componentId` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "PRIMARY KEY(`componentId`, `title`))"
            )
        }
    }
}
