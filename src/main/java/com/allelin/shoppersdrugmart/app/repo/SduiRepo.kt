/*
 * Gathers the dependencies for server-driven UI requests and performs two of them itself: fetching
 * a page by id and fetching a product listing page. Both read the current cart state to put the
 * cart code into the SduiViewRequest payload, and both use the session bearer header as the store
 * code. GetSduiViewFunction and GetStoreDetailsFunction take this repo and read its public
 * properties, so those properties are part of their contract.
 */
package com.allelin.shoppersdrugmart.app.repo

import api.UserClient
import app.crash.CrashData
import app.model.Result
import app.productlist.PlpViewModel
import app.session.SessionManager
import app.ui2.UiHelper
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.ListingInfo
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.shoppersdrugmart.app.network.models.Device
import com.allelin.shoppersdrugmart.app.network.models.SduiViewRequest
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import app.environment.AppEnvironment
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * onError receives CrashData for each caught failure in getSduiView and in the function classes.
 * getSduiPlp never calls it.
 */
class SduiRepo(
    val api: UserClient,
    val storeIdHelper: SessionManager,
    val cartStore: AuthenticatedRepo,
    val sessionRepo: SchedulerProvider,
    val onError: (p1: CrashData) -> Unit,
    val envConfig: AppEnvironment,
) {
    /**
     * The server-driven page with the given id. Any exception is reported through onError and
     * returned as Result.Failure.
     */
    suspend fun getSduiView(pageId: String): Result<SduiViewResponse> = try {
        val cartOption = UiHelper.awaitObservable(cartStore.cartState.hide())
        // An empty cart option puts an empty cart code into the payload.
        val payload = SduiViewRequest(banner = "shoppersdrugmart", cartId = cartOption.getOrNull()?.code ?: "")
        Result.Success(api.service.getSduiViewById(SessionManager.getBearerHeader(storeIdHelper), false, null, pageId, payload))
    } catch (e: Exception) {
        coroutineContext.ensureActive()
        onError(CrashData(throwable = e, errorType = SduiRepo::class.java.name, fromType = SduiRepo::class.java.enclosingMethod?.name))
        Result.Failure(e)
    }

    /**
     * Loads a product listing page and maps it into PageSections. No exception is caught here, so
     * failures in the cart lookup or the request reach the caller without going through onError.
     * Only a Response that is not successful becomes UseCaseResult.Error.
     */
    suspend fun getSduiPlp(
        type: PlpViewModel.Type,
        slug: String,
        index: ListingInfo,
        deviceType: Int
    ): UseCaseResult<PageSections> {
        val cartOption = UiHelper.awaitObservable(cartStore.cartState.hide())
        val storeCode = SessionManager.getBearerHeader(storeIdHelper)
        val cartId = cartOption.getOrNull()?.code ?: ""
        val device = Device(deviceType)
        // Only this payload carries listingInfo and device. getSduiView sends just the banner and
        // the cart code.
        val payload = SduiViewRequest(banner = "shoppersdrugmart", cartId = cartId, listingInfo = index, device = device)
        // The type picks the endpoint. SLUG uses the slug endpoint, while CATEGORY and BRANDS pass
        // their view type together with the caller's slug.
        val response = when (type) {
            PlpViewModel.Type.SLUG -> {
                api.service.fetchPlpBySlug(
                    storeCode = storeCode,
                    slug = slug,
                    sduiPayload = payload
                )
            }

            PlpViewModel.Type.CATEGORY -> {
                api.service.fetchPlp(
                    storeCode = storeCode,
                    viewType = "category",
                    slug = slug,
                    sduiPayload = payload
                )
            }

            PlpViewModel.Type.BRANDS -> {
                api.service.fetchPlp(
                    storeCode = storeCode,
                    viewType = "brands",
                    slug = slug,
                    sduiPayload = payload
                )
            }

            // FAVOURITE ignores the slug argument and requests the category view for the fixed
            // slug favourite.
            PlpViewModel.Type.FAVOURITE -> {
                api.service.fetchPlp(
                    storeCode = storeCode,
                    viewType = "category",
                    slug = "favourite",
                    sduiPayload = payload
                )
            }
        }
        // The cast depends on isSuccessful being true only for Response.Success. For any other
        // response type it would throw ClassCastException.
        val result = if (response.isSuccessful()) {
            val resp = (response as Response.Success<SduiViewResponse>).data
            // A missing headline or type id becomes an empty string. Absent sections stay null in
            // PageSections rather than becoming empty lists.
            UseCaseResult.Success(
                id = resp.id,
                title = resp.headline ?: "",
                typeId = resp.layout.typeId ?: "",
                value = PageSections(
                    headerSection = resp.layout.sections.headerSection?.components,
                    categoryNavigation = resp.layout.sections.categoryNavigationSection?.components,
                    categoryNavigationAd = resp.layout.sections.categoryNavigationAdSection?.components,
                    topAd = resp.layout.sections.topAdSection?.components,
                    headlineSection = resp.layout.sections.headlineSection?.components,
                    bannerSection = resp.layout.sections.bannerSection?.components,
                    filtersSection = resp.layout.sections.filtersSection?.components,
                    sortsSection = resp.layout.sections.sortsSection?.components,
                    productListingContent = resp.layout.sections.productListingSection?.components
                )
            )
        } else {
            // No detail from the failed response is kept.
            UseCaseResult.Error
        }
        return result
    }
}
