package app.contentful.repository

import com.allelin.shoppersdrugmart.contentful.model.network.NetworkAdUnit
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBannersById
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBrandGroup
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkCarousel
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkDisclaimer
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkFeatureTiles
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkHeading
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkPageLayout

/** The content repository that the Contentful use cases read through (RepositoryImpl caches it). */
interface ContentfulRepository {
    suspend fun fetchFeatureTiles(id: String): NetworkFeatureTiles
    suspend fun fetchPageLayout(id: String): NetworkPageLayout
    suspend fun fetchHeading(id: String): NetworkHeading
    suspend fun fetchBannersById(id: String, feature_flag: String): NetworkBannersById?
    suspend fun refresh(typeDef: String, id: String)
    suspend fun fetchCollection(typeDef: String): Any
    suspend fun fetchDisclaimer(id: String): NetworkDisclaimer
    suspend fun fetchCarousel(id: String): NetworkCarousel
    suspend fun fetchBrandGroup(collectionName: String, id: String): List<NetworkBrandGroup>
    suspend fun fetchAdUnit(type: String, id: String, slot: String): List<NetworkAdUnit>
}
