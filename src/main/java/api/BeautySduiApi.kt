/*
 * Retrofit endpoints for server-driven views, search, product listing pages and store lookups.
 * Every one is a POST whose body object is serialized by the installed converter and whose
 * authorization header value comes from the caller. Each method repeats the same three fixed
 * headers because Retrofit's @Headers applies only to the method it annotates. Return types split
 * two ways: the SDK's own Response wrapper, declared nullable on two methods, or the bare response
 * model, for which Retrofit's suspend support throws on a non-2xx status.
 */
package api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.shoppersdrugmart.app.network.models.SduiViewRequest
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsRequest
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsResponse
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryRequest
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse
import java.io.IOException

interface BeautySduiApi {
    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android",
    )
    /**
     * Both path values are URL-encoded by Retrofit's default, so a collectionId of "a/b" is sent
     * as "a%2Fb" rather than adding a path segment. The Boolean preview header goes out as "true"
     * or "false", and a null previewTime drops that header from the request.
     */
    @POST("beauty/v2/sdui/{viewType}/{collectionId}")
    suspend fun getSduiView(
        @Header("authorization") authToken: String,
        @Header("x-preview") preview: Boolean,
        @Header("x-preview-datetime") previewTime: String?,
        @Path("viewType") viewType: String,
        @Path("collectionId") collectionId: String,
        @Body request: SduiViewRequest,
    ): Response<SduiViewResponse>?

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android"
    )
    /**
     * Unlike the view calls, language travels as the lang query parameter and no preview headers
     * are sent.
     */
    @POST("beauty/v2/acmestore/store-locator/store-details")
    suspend fun getStoreDetails(
        @Header("authorization") authToken: String,
        @Query("lang") language: String,
        @Body request: StoreDetailsRequest
    ): StoreDetailsResponse

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android",
    )
    @POST("beauty/v2/sdui/views/{viewId}")
    @kotlin.jvm.Throws(IOException::class)
    suspend fun getSduiViewById(
        @Header("authorization") authToken: String,
        @Header("x-preview") preview: Boolean,
        @Header("x-preview-datetime") previewTime: String?,
        @Path("viewId") viewId: String,
        @Body request: SduiViewRequest,
    ): SduiViewResponse

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android",
    )
        /**
         * The search term is a query parameter, so spaces and other reserved characters are
         * percent-encoded by Retrofit, and a null previewTime again omits that header.
         */
        @POST("beauty/v2/sdui/search")
        suspend fun searchSdui(
            @Header("authorization") authToken: String,
            @Header("x-preview") preview: Boolean,
            @Header("x-preview-datetime") previewTime: String?,
            @Query("q") searchTerm: String,
            @Body request: SduiViewRequest,
        ): Response<SduiViewResponse>?

    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android",
    )
    @POST("beauty/v2/acmestore/store-locator/my-store-inventory")
    suspend fun getStoreInventory(
        @Header("authorization") authToken: String,
        @Body request: StoreInventoryRequest
    ): StoreInventoryResponse

    /**
     * Same {viewType}/{slug} template as getSduiView, but without preview headers and with a
     * non-null Response; the parameter named storeCode is what fills the authorization header.
     */
    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android",
    )
    /** A product listing page of the given view type ("category", "brands") and slug. */
    @POST("beauty/v2/sdui/{viewType}/{slug}")
    suspend fun fetchPlp(
        @Header("authorization") storeCode: String,
        @Path("viewType") viewType: String,
        @Path("slug") slug: String,
        @Body sduiPayload: SduiViewRequest,
    ): Response<SduiViewResponse>

    /**
     * The storeCode parameter again fills the authorization header, and the slug is encoded as a
     * single path segment, so a slash inside it does not split the path.
     */
    @Headers(
        "API_TYPE: API_TYPE_BEAUTY",
        "x-application-type: Android",
        "X-Acme-Device-Type: Android",
    )
    /** A product listing page by its slug alone. */
    @POST("beauty/v2/sdui/views/{slug}")
    suspend fun fetchPlpBySlug(
        @Header("authorization") storeCode: String,
        @Path("slug") slug: String,
        @Body sduiPayload: SduiViewRequest,
    ): Response<SduiViewResponse>
}
