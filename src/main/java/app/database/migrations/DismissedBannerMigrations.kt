package app.database.migrations

object DismissedBannerMigrations {
    val migration = object : o5.a_2(13, 14) {
        override fun a(database: s5.b_2) {
            // The composite key on componentId and title rejects duplicate pairs; without IF NOT
            // EXISTS, this fails on an existing table.
            database.execSQL(
                "CREATE TABLE `DismissedContentfulBanner` (" +
                        "`componentId` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "PRIMARY KEY(`componentId`, `title`))"
            )
        }
    }
}
