/*
 * Sends every request to the real server, then throws away the server's body and puts in a bundled
 * JSON asset chosen by the X-APOLLO-OPERATION-NAME header, forcing status 200. Headers from the
 * real response are kept. Any operation name not in the list gets an empty body.
 */
package app.network.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor that replaces GraphQL response bodies with JSON assets chosen by the Apollo operation name
 */
class MockGraphqlInterceptor(
    private val context: Context,
) : Interceptor {

    /**
     * Reads assets/<fileName>.json fully as text. use closes the reader even when reading throws,
     * and a missing asset makes AssetManager.open throw.
     */
    fun loadAssetJson(fileName: String): String {
        context.assets.open("$fileName.json").bufferedReader().use{
            return it.readText()
        }

    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // A request without this header gives null and falls to the else branch.
        val operationName = chain.request().headers["X-APOLLO-OPERATION-NAME"]
        val response = when (operationName) {
            "GetFavouriteList" -> loadAssetJson("beauty_api/gql_favourite_list")
            "GetNavigationMobileApp" -> loadAssetJson("beauty_api/gql_navigation_mobile_app")
            "GetCategoryProductList" -> loadAssetJson("beauty_api/gql_product_category_list")
            "GetSearchProductList" -> loadAssetJson("beauty_api/gql_search_product_list")
            "SetFavourite" -> loadAssetJson("beauty_api/gql_set_favourite")
            "CollectRecommendationData" -> loadAssetJson("beauty_api/gql_collect_recommendation_data")
            "GetItemStoreInventory" -> loadAssetJson("beauty_api/gql_get_item_store_inventory")
            "GetHeliosRecommendedProducts" -> loadAssetJson("beauty_api/gql_helios_recommended_products")
            "GetPreviousPurchasesForCarousel" -> loadAssetJson("beauty_api/gql_get_previous_purchases_carousel")
            "GetContentfulBanners" -> loadAssetJson("beauty_api/gql_get_contentful_banners")
            else -> ""
        }

        // The real call still runs, so a network failure throws here. Its body is closed because
        // only the asset text is returned.
        val req = chain.proceed(chain.request())
        req.body?.close()

            return req.newBuilder()
                .code(200)
                .protocol(Protocol.HTTP_2)
                .body(response.toByteArray().toResponseBody("application/json".toMediaTypeOrNull()))
                .addHeader("content-type", "application/json")
                .build()
    }
}
