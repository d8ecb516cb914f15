/*
 * Wraps a content client with per-id, in-memory caches that keep each fetched item for one day.
 * Each cached fetch reads the clock once and returns the stored value while its expiration is
 * still ahead of that time. Otherwise it calls the client, stores the fresh result with a new
 * expiration and returns it. Banners go through the same cache, then get a feature-flag check from
 * the remote data source. Collections and refresh skip the caches entirely.
 */
package app.repository

import app.contentful.client.ContentfulClient
import app.contentful.repository.ContentfulRepository
import app.di3.CurrentTimeProvider
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkAdUnit
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBannersById
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBrandGroup
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkCarousel
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkDisclaimer
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkFeatureTiles
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkHeading
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkPageLayout
import service.RemoteDataSource

class RepositoryImpl(
    private val remoteSource: RemoteDataSource,
    private val localSource: ContentfulClient,
    currentTime: CurrentTimeProvider,
) : ContentfulRepository {

    /**
     * Called once per fetch; that one reading is compared with stored expirations and is also the
     * base of any new expiration.
     */
    private val clock: () -> Long = currentTime

    /**
     * There is one map per content type, keyed by entry id; a refetch replaces an entry, and
     * nothing here ever removes one.
     */
    private val featureTilesCache = mutableMapOf<String, CachedValue<NetworkFeatureTiles>>()
    private val pageLayoutCache = mutableMapOf<String, CachedValue<NetworkPageLayout>>()
    private val headingCache = mutableMapOf<String, CachedValue<NetworkHeading>>()
    private val bannersByIdCache =
        mutableMapOf<String, CachedValue<NetworkBannersById?>>()
    private val adUnitCache = mutableMapOf<String, CachedValue<List<NetworkAdUnit>>>()
    private val carouselCache = mutableMapOf<String, CachedValue<NetworkCarousel>>()
    private val brandGroupCache = mutableMapOf<String, CachedValue<List<NetworkBrandGroup>>>()
    private val disclaimerCache = mutableMapOf<String, CachedValue<NetworkDisclaimer>>()

    override suspend fun fetchFeatureTiles(id: String): NetworkFeatureTiles {
        // Read before the lookup so that the expiry check and the new expiration use the same
        // instant.
        val now = clock()
        val cached = featureTilesCache[id]
        // An entry counts as stale once now reaches its expiration. An entry stored at 1,000
        // expires at 86,401,000, so a call at exactly 86,401,000 fetches again.
        return if (cached == null || cached.expirationInMillis <= now) {
            // If this call throws, the map keeps its old entry and the exception goes to the
            // caller.
            val result = localSource.fetchFeatureTiles(id)
            featureTilesCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    override suspend fun fetchPageLayout(id: String): NetworkPageLayout {
        val now = clock()
        val cached = pageLayoutCache[id]
        return if (cached == null || cached.expirationInMillis <= now) {
            val result = localSource.fetchPageLayout(id)
            pageLayoutCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    override suspend fun fetchHeading(id: String): NetworkHeading {
        val now = clock()
        val cached = headingCache[id]
        return if (cached == null || cached.expirationInMillis <= now) {
            val result = localSource.fetchHeading(id)
            headingCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    override suspend fun fetchBannersById(
        id: String,
        feature_flag: String,
    ): NetworkBannersById? {
        val now = clock()
        // The cache holds nullable values, so a null banner result is stored and returned for a
        // full day like any other value.
        var result = bannersByIdCache[id]
        if (result == null || result.expirationInMillis <= now) {
            result = CachedValue(
                localSource.fetchBannersById(id),
                now + CACHE_DURATION_IN_MILLIS
            )
            bannersByIdCache[id] = result
        }
        // Banners without an id are returned as is; otherwise they are hidden when the flag check returns true.
        return if (remoteSource.fetchFlag(feature_flag, result.value?.id ?: return result.value)) null else result.value
    }

    override suspend fun refresh(typeDef: String, id: String) {
        // The in-memory caches are left as they are, so entries already cached are still returned
        // until they expire.
        remoteSource.fetchFirst(typeDef, id)
    }

    override suspend fun fetchCollection(
        typeDef: String,
    ): Any {
        // Not cached: every call goes straight to the client.
        return localSource.fetchCollection(typeDef)
    }

    override suspend fun fetchDisclaimer(id: String): NetworkDisclaimer {
        val now = clock()
        val cached = disclaimerCache[id]
        return if (cached == null || cached.expirationInMillis <= now) {
            val result = localSource.fetchDisclaimer(id)
            disclaimerCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    override suspend fun fetchCarousel(id: String): NetworkCarousel {
        val now = clock()
        val cached = carouselCache[id]
        return if (cached == null || cached.expirationInMillis <= now) {
            val result = localSource.fetchCarousel(id)
            carouselCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    override suspend fun fetchBrandGroup(collectionName: String, id: String): List<NetworkBrandGroup> {
        val now = clock()
        val cached = brandGroupCache[id]
        return if (cached == null || cached.expirationInMillis <= now) {
            val result = localSource.fetchBrandGroup(collectionName, id)
            brandGroupCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    override suspend fun fetchAdUnit(type: String, id: String, slot: String): List<NetworkAdUnit> {
        val now = clock()
        val cached = adUnitCache[id]
        return if (cached == null || cached.expirationInMillis <= now) {
            val result = localSource.fetchAdUnit(type, id, slot)
            adUnitCache[id] = CachedValue(
                value = result,
                expirationInMillis = now + CACHE_DURATION_IN_MILLIS,
            )
            result
        } else {
            cached.value
        }
    }

    companion object {
        // Cached entries expire after one day.
        private const val CACHE_DURATION_IN_MILLIS = 24 * 60 * 60 * 1000L
    }
}
