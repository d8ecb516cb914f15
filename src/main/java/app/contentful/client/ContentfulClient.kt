package app.contentful.client

import com.allelin.shoppersdrugmart.contentful.model.network.NetworkAdUnit
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBannersById
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBrandGroup
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBrandSpotlight
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkCarousel
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkDisclaimer
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkFeatureTiles
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkHeading
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkPageLayout

/** The content service's GraphQL reads; each gives null when the entry is missing or the call fails. */
interface ContentfulClient {
    suspend fun fetchHeading(id: String): NetworkHeading?
    suspend fun fetchDisclaimer(componentId: String): NetworkDisclaimer?
    suspend fun fetchCarousel(componentId: String): NetworkCarousel?
    suspend fun fetchPageLayout(componentId: String): NetworkPageLayout?
    suspend fun fetchBrandGroup(contentTypeId: String, componentId: String): List<NetworkBrandGroup>?
    suspend fun fetchFeatureTiles(contentId: String): NetworkFeatureTiles?
    suspend fun fetchAdUnit(screen: String, componentId: String, contentTypeId: String): List<NetworkAdUnit>?
    suspend fun fetchBrandSpotlight(contentId: String): NetworkBrandSpotlight?
    suspend fun fetchBannersById(entryId: String): NetworkBannersById?
}
