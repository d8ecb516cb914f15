/*
 * Stores and checks dismissed banners through the banner DAO, keyed by two strings. fetchFirst
 * records a dismissal and fetchFlag reports whether a matching one was stored.
 */
package app.contentful.db

import app.database.AnnouncementDao
import app.database.DismissedBannerDao
import prompts.DismissedContentfulBanner
import service.RemoteDataSource

class DismissedContentfulDatabaseClient(
    dismissedContentfulAnnouncementDao: AnnouncementDao,
    private val dismissedContentfulBannerDao: DismissedBannerDao
) : RemoteDataSource {

    /**
     * Inserts one DismissedContentfulBanner built from the two arguments in that order.
     */
    override suspend fun fetchFirst(counterComponent: String, profileRating: String) {
        dismissedContentfulBannerDao.insertDismissedBanner(
            DismissedContentfulBanner(counterComponent, profileRating)
        )
    }

    /**
     * True when the DAO counts at least one stored row for this pair, so one insert with the same
     * pair is enough to make it true.
     */
    override suspend fun fetchFlag(
        counterComponent: String,
        profileRating: String
    ): Boolean =
        dismissedContentfulBannerDao.countDismissedBanner(counterComponent, profileRating) > 0
}
