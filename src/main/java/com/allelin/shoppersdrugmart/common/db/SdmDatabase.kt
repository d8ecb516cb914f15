package com.allelin.shoppersdrugmart.common.db

import database.DismissedAnnouncementDao
import app.database.DismissedBannerDao
import app.database.ElevatedSessionDao
import app.database.ExtendedSessionDao
import app.database.SecurityQuestionTokenDao
import app.tasks.y_2

/**
 * Declares the five DAO accessors; SdmDatabase_Impl supplies each one as a lazily created instance
 * cached per database object.
 */
abstract class SdmDatabase : y_2() {

    abstract fun sessionDao(): ElevatedSessionDao

    abstract fun securityQuestionDao(): ExtendedSessionDao

    abstract fun dismissedContentfulDao(): SecurityQuestionTokenDao

    abstract fun dismissedAnnouncementDao(): DismissedAnnouncementDao

    abstract fun announcementDao(): DismissedBannerDao
}
