/*
 * Fetches Contentful content through an ApolloClient as suspend calls and turns each response into
 * a network model. Each fetch method follows the same path: a stored builder turns the ids into a
 * query, the query runs through toDeferred().await(), and the response data is handed to a to*
 * conversion extension. Responses take two shapes: contentfulEntryById holds a single entry that
 * is converted directly, and contentfulEntry holds a list from which either the first element or
 * the whole list is converted. A failed request returns null, but cancellation is always rethrown.
 * The builders are fixed at construction, and only headingCache can be changed afterwards.
 */
package go

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CancellationException

import com.allelin.shoppersdrugmart.contentful.model.network.NetworkAdUnit
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBannersById
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBrandGroup
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBrandSpotlight
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkCarousel
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkDisclaimer
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkFeatureTiles
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkHeading
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkPageLayout
import com.allelin.shoppersdrugmart.contentful.model.network.toAdUnitList
import com.allelin.shoppersdrugmart.contentful.model.network.toBannersById
import com.allelin.shoppersdrugmart.contentful.model.network.toBrandGroupList
import com.allelin.shoppersdrugmart.contentful.model.network.toBrandSpotlight
import com.allelin.shoppersdrugmart.contentful.model.network.toCarousel
import com.allelin.shoppersdrugmart.contentful.model.network.toDisclaimer
import com.allelin.shoppersdrugmart.contentful.model.network.toFeatureTiles
import com.allelin.shoppersdrugmart.contentful.model.network.toHeading
import com.allelin.shoppersdrugmart.contentful.model.network.toPageLayout

import app.di3.ComponentIdFactory
import app.di3.ComponentIdMapper
import app.di3.ContentComponentFactory
import app.di3.ContentScreenFactory
import app.di3.IdToEntityMapper
import app.di3.IdToKindMapper
import app.di3.IdToModelMapper
import app.di3.IdToRecordMapper
import app.di3.IdToTagMapper
import app.di3.IdToTypeMapper

import app.contentful.client.ContentfulClient

import app.contentful.GetContentfulBrandGroupQuery
import app.contentful.ContentfulBannersByIdQuery
import app.contentful.GetContentfulAdUnitQuery
import app.contentful.GetContentfulBrandSpotlightQuery
import app.contentful.GetContentfulCarouselQuery
import app.contentful.GetContentfulDisclaimerQuery
import app.contentful.GetContentfulFeatureTilesQuery
import app.contentful.GetContentfulPageLayoutQuery
import app.contentful.GetContentfulHeadingQuery
import app.contentful.GetContentfulHeroBannerQuery

/**
 * Takes the query builders as injected mapper types. The parameter names do not always match the
 * mapper type they hold, so the type decides what each builder produces.
 */
internal class ContentfulClientImpl(
    private val client: ApolloClient,
    getContentfulBrandSpotlightQuery: IdToModelMapper,
    // Accepted but not kept; no request uses it.
    getContentfulHeroBannerQuery: IdToRecordMapper,
    getContentfulFeatureTilesQuery: IdToEntityMapper,
    getContentfulPageLayoutQuery: IdToTypeMapper,
    getContentfulHeadingQuery: IdToKindMapper,
    getContentfulBannersByIdQuery: IdToTagMapper,
    getContentfulAdUnitQuery: ContentScreenFactory,
    getContentfulBrandGroupQuery: ContentComponentFactory,
    getContentfulCarouselQuery: ComponentIdFactory,
    getContentfulDisclaimerQuery: ComponentIdMapper
) : ContentfulClient {
    /**
     * The mapper types must be assignable to these function types for the class to compile. Each
     * builder is called once per fetch to build the query object that client.query sends.
     */
    private val brandSpotlightQuery: (String) -> GetContentfulBrandSpotlightQuery = getContentfulBrandSpotlightQuery
    private val featureTilesQuery: (String) -> GetContentfulFeatureTilesQuery = getContentfulFeatureTilesQuery
    private val pageLayoutQuery: (String) -> GetContentfulPageLayoutQuery = getContentfulPageLayoutQuery
    private val headingQuery: (String) -> GetContentfulHeadingQuery = getContentfulHeadingQuery
    private val bannersByIdQuery: (String) -> ContentfulBannersByIdQuery = getContentfulBannersByIdQuery
    /**
     * The three Strings arrive in the order fetchAdUnit receives them: screen, componentId,
     * contentTypeId.
     */
    private val adUnitQuery: (String, String, String) -> GetContentfulAdUnitQuery = getContentfulAdUnitQuery
    /**
     * Takes contentTypeId first and componentId second, in the same order as fetchBrandGroup's
     * parameters.
     */
    private val brandGroupQuery: (String, String) -> GetContentfulBrandGroupQuery = getContentfulBrandGroupQuery
    private val carouselQuery: (String) -> GetContentfulCarouselQuery = getContentfulCarouselQuery
    private val disclaimerQuery: (String) -> GetContentfulDisclaimerQuery = getContentfulDisclaimerQuery

    /**
     * Returns null in three cases: the response has no data, the data has no contentfulEntryById,
     * or the request throws. Otherwise it returns the result of toHeading.
     */
    override suspend fun fetchHeading(id: String): NetworkHeading? {
        return try {
            client
                .query(headingQuery(id))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntryById
                ?.toHeading()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Reached on any other Exception; a CancellationException thrown from await is
            // rethrown above so a cancelled call does not return null.
            null
        }
    }

    /**
     * Uses only the first entry of the contentfulEntry list. For example, with two entries only
     * index 0 is converted and the second is ignored. An empty list gives null through
     * firstOrNull.
     */
    override suspend fun fetchDisclaimer(componentId: String): NetworkDisclaimer? {
        return try {
            client
                .query(disclaimerQuery(componentId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntry
                ?.firstOrNull()
                ?.toDisclaimer()
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in fetchHeading, so a cancelled caller sees
            // cancellation and does not get null.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Has the same first-entry shape as fetchDisclaimer. An empty result and a failed request both
     * return null, so callers cannot tell them apart.
     */
    override suspend fun fetchCarousel(componentId: String): NetworkCarousel? {
        return try {
            client
                .query(carouselQuery(componentId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntry
                ?.firstOrNull()
                ?.toCarousel()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Also converts just the first entry. Any further page layout entries in the response are
     * dropped before toPageLayout runs.
     */
    override suspend fun fetchPageLayout(componentId: String): NetworkPageLayout? {
        return try {
            client
                .query(pageLayoutQuery(componentId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntry
                ?.firstOrNull()
                ?.toPageLayout()
        } catch (e: CancellationException) {
            // If this branch were removed, the catch of Exception below would swallow
            // cancellation, because CancellationException is an Exception.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Converts the whole contentfulEntry list, not just its head. A null result therefore means
     * missing data or a failure, while an empty list is still passed to toBrandGroupList.
     */
    override suspend fun fetchBrandGroup(contentTypeId: String, componentId: String): List<NetworkBrandGroup>? {
        return try {
            client
                .query(brandGroupQuery(contentTypeId, componentId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntry
                ?.toBrandGroupList()
        } catch (e: CancellationException) {
            // Must stay ahead of the generic Exception catch, since the first matching catch
            // clause wins.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the single contentfulEntryById entry. contentId is passed unchanged to the stored
     * builder.
     */
    override suspend fun fetchFeatureTiles(contentId: String): NetworkFeatureTiles? {
        return try {
            client
                .query(featureTilesQuery(contentId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntryById
                ?.toFeatureTiles()
        } catch (e: CancellationException) {
            // Same cancellation rule as the other fetch methods.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the converted contentfulEntry list, or null if the data is missing or the request
     * throws. All three ids go to one query.
     */
    override suspend fun fetchAdUnit(screen: String, componentId: String, contentTypeId: String): List<NetworkAdUnit>? {
        return try {
            client
                .query(adUnitQuery(screen, componentId, contentTypeId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntry
                ?.toAdUnitList()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller does not see null.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the by-id path. The entry is converted with toBrandSpotlight, and a missing entry
     * yields null without an exception.
     */
    override suspend fun fetchBrandSpotlight(contentId: String): NetworkBrandSpotlight? {
        return try {
            client
                .query(brandSpotlightQuery(contentId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntryById
                ?.toBrandSpotlight()
        } catch (e: CancellationException) {
            // Same cancellation rule as above.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * entryId selects one entry by id, and toBannersById builds the result from that entry alone.
     */
    override suspend fun fetchBannersById(entryId: String): NetworkBannersById? {
        return try {
            client
                .query(bannersByIdQuery(entryId))
                .toDeferred()
                .await()
                .data
                ?.contentfulEntryById
                ?.toBannersById()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller does not see null.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Public, mutable and null until a caller assigns it. Its type is a builder of hero-banner
     * queries from one String.
     */
    var headingCache: ((String) -> GetContentfulHeroBannerQuery)? = null
}
