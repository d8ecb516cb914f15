package app.database.migrations

object DismissedAnnouncementMigrations {
    val migration = object : o5.a_2(12, 13) {
        override fun a(database: s5.b_2) {
            // The composite primary key keeps each componentId and title pair unique; CREATE TABLE
            // fails if the table already exists.
            database.execSQL(
                "CREATE TABLE `DismissedContentfulAnnouncement` (" +
                        "`componentId` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "PRIMARY KEY(`componentId`, `title`))"
            )
        }
    }
}
