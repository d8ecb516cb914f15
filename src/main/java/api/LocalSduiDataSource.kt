/*
 * Answers the SDUI API from JSON files bundled in the app's assets, with no network call.
 * getSduiView and searchSdui parse the same PLP file as a Response envelope, while getSduiViewById
 * chooses a file by sduiId and parses it as a bare SduiViewResponse. The store calls return fixed,
 * empty results. Each parse builds its Moshi through plpResponseMoshi, which takes
 * UiComponentAdapter from Koin via HeliosConfiguration, so Koin must be started before the first
 * call. When parsing yields null, each method returns an empty layout instead.
 */
package api

import android.content.Context
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.serialization.UiComponentAdapter
import com.allelin.sdui.sdk.uicomponent.core.serialization.addEnumAdapters
import com.allelin.shoppersdrugmart.app.network.models.Layout
import com.allelin.shoppersdrugmart.app.network.models.SduiViewRequest
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import com.allelin.shoppersdrugmart.app.network.models.Sections
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsRequest
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsResponse
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryRequest
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse
import com.squareup.moshi.Moshi

class LocalSduiDataSource(
    private val context: Context,
    moshi: Moshi,
) : BeautySduiApi {

    // A fresh Moshi with the SDUI component adapter and enum adapters, built on every access
    private val plpResponseMoshi: Moshi
        get() {
            val builder = Moshi.Builder()
            // Koin's get throws if no UiComponentAdapter definition is registered, so every
            // asset-backed method fails the same way.
            builder.add(HeliosConfiguration.getKoin().get<UiComponentAdapter>())
            builder.addEnumAdapters()
            return builder.build()
        }

    /**
     * The adapter is built for the raw Response class, so the cast to Response<SduiViewResponse>
     * is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getSduiView(
        language: String,
        isPreview: Boolean,
        memberId: String,
        sduiId: String,
        pageId: String,
        request: SduiViewRequest,
    ): Response<SduiViewResponse> {
        // The whole asset is read into memory and use closes the reader. A missing asset throws
        // here instead of reaching the fallback below.
        val json = context.assets.open("sdui_api/plp_demo_data.json").reader().buffered().use { it.readText() }
        // fromJson returns null only for a JSON null document. That case becomes Response.Success
        // holding empty Sections, with 200 passed alongside.
        return plpResponseMoshi.adapter(Response::class.java).fromJson(json) as Response<SduiViewResponse>?
            ?: Response.Success(SduiViewResponse(layout = Layout(sections = Sections())), 200)
    }

    /**
     * Always an empty result, whatever the arguments.
     */
    override suspend fun getStoreDetails(
        language: String,
        memberId: String,
        request: StoreDetailsRequest,
    ): StoreDetailsResponse = StoreDetailsResponse(deliveryByDate = "", nbrOfStoresInInventory = 0, products = emptyList())

    /**
     * Only the four listed ids read an asset. Any other id, such as an empty string, returns an
     * empty layout without touching assets.
     */
    override suspend fun getSduiViewById(
        language: String,
        isPreview: Boolean,
        memberId: String,
        sduiId: String,
        request: SduiViewRequest,
    ): SduiViewResponse = when (sduiId) {
        "sdm-app-home-page" -> {
            val json = context.assets.open("sdui_api/sdui_home.json").reader().buffered().use { it.readText() }
            plpResponseMoshi.adapter(SduiViewResponse::class.java).fromJson(json)
                ?: SduiViewResponse(layout = Layout(sections = Sections()))
        }
        "sdm-app-shop" -> {
            val json = context.assets.open("sdui_api/sdui_shop.json").reader().buffered().use { it.readText() }
            plpResponseMoshi.adapter(SduiViewResponse::class.java).fromJson(json)
                ?: SduiViewResponse(layout = Layout(sections = Sections()))
        }
        "sdm-app-pharmacy" -> {
            val json = context.assets.open("sdui_api/sdui_pharmacy.json").reader().buffered().use { it.readText() }
            plpResponseMoshi.adapter(SduiViewResponse::class.java).fromJson(json)
                ?: SduiViewResponse(layout = Layout(sections = Sections()))
        }
        "sdm-app-plp" -> {
            // Same file as getSduiView, but parsed directly as SduiViewResponse rather than inside
            // a Response envelope.
            val json = context.assets.open("sdui_api/plp_demo_data.json").reader().buffered().use { it.readText() }
            plpResponseMoshi.adapter(SduiViewResponse::class.java).fromJson(json)
                ?: SduiViewResponse(layout = Layout(sections = Sections()))
        }
        else -> SduiViewResponse(layout = Layout(sections = Sections()))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun searchSdui(
        language: String,
        isPreview: Boolean,
        memberId: String,
        sduiId: String,
        request: SduiViewRequest,
    ): Response<SduiViewResponse> {
        // Identical to getSduiView: the search arguments do not change which file is returned.
        val json = context.assets.open("sdui_api/plp_demo_data.json").reader().buffered().use { it.readText() }
        return plpResponseMoshi.adapter(Response::class.java).fromJson(json) as Response<SduiViewResponse>?
            ?: Response.Success(SduiViewResponse(layout = Layout(sections = Sections())), 200)
    }

    override suspend fun getStoreInventory(
        language: String,
        request: StoreInventoryRequest,
    ): StoreInventoryResponse = StoreInventoryResponse(0, "")
}
