/*
 * Declares the Room database as an abstract class with five abstract accessors, each returning one
 * DAO type, and a concrete subclass supplies the instances. Accessor names pair with return types
 * exactly as written, for example sessionDao returns ElevatedSessionDao.
 */
package com.allelin.shoppersdrugmart.common.db

import app.database.AnnouncementDao
import app.database.DismissedBannerDao
import app.database.ElevatedSessionDao
import app.database.ExtendedSessionDao
import app.database.SecurityQuestionTokenDao
import androidx.room.RoomDatabase

abstract class SdmDatabase : RoomDatabase() {

    abstract fun sessionDao(): ElevatedSessionDao

    abstract fun securityQuestionDao(): ExtendedSessionDao

    abstract fun dismissedContentfulDao(): SecurityQuestionTokenDao

    abstract fun dismissedAnnouncementDao(): AnnouncementDao

    abstract fun announcementDao(): DismissedBannerDao
}
