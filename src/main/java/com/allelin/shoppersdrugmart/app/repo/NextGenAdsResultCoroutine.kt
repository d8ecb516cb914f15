/*
 * Builds one next-gen ads request from an ad slot's request data and returns the first ad
 * component from the response. It first waits for one value each from the current-store stream and
 * the session stream, then picks sizes by device type and a placement target by whether a search
 * term exists. The request is posted with a bearer header taken from the repo's SessionManager.
 * Any exception is reported to the repo's error handler and becomes an ON_ERROR AdData, unless the
 * scope was cancelled.
 */
package com.allelin.shoppersdrugmart.app.repo

import kotlinx.coroutines.ensureActive
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.shoppersdrugmart.app.network.models.AdComponents
import com.allelin.shoppersdrugmart.app.network.models.CustomKeyValuePairs
import com.allelin.shoppersdrugmart.app.network.models.FulfillmentInfo
import com.allelin.shoppersdrugmart.app.network.models.MediaDisplayInfo
import com.allelin.shoppersdrugmart.app.network.models.NextGenAdsComponentRequest
import com.allelin.shoppersdrugmart.app.network.models.UserData
import app.crash.CrashData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitFirst
import app.session.SessionManager
import app.shop.ShopRepository

internal class NextGenAdsResultCoroutine(
    private val repo: NextGenAdsRepo,
    private val adRequest: AdRequestDataV2,
    private val isTablet: Boolean?,
    private val userId: String?,
    private val targetPageType: String?
) {
    suspend operator fun invoke(scope: CoroutineScope): AdData {
        val adsRepo = repo
        val requestData = adRequest
        return try {
            // awaitFirst suspends until the store stream emits; if that value is not a MyStore the
            // cast throws and the catch below returns ON_ERROR.
            val storeId = adsRepo.dataStore.observeCurrentStore()
                .map { st -> (st as ShopRepository.MyStore).storeId.toString() }
                .awaitFirst()
            // A missing session becomes an empty pcid, which is later sent as a null pcId.
            val pcid = adsRepo.deviceInfo.accessTokenStream
                .map { session ->
                    session.getOrNull()?.pcid ?: ""
                }
                .awaitFirst()
            val adUnitType = requestData.adUnitType
            // The term is sent only for SHOPPABLE_DISPLAY slots; any other ad unit type sends a
            // null term even when the request carries a search term.
            val searchTerm = requestData.takeIf { it.adUnitType == "SHOPPABLE_DISPLAY" }?.searchTerm
            // A null isTablet counts as mobile, so only an explicit true selects the tablet sizes.
            val adSizes = if (isTablet == true) requestData.adSizesTablet else requestData.adSizesMobile

            // The target depends only on whether searchTerm is set, so a non-shoppable slot with a
            // term reports SEARCH while sending no term.
            val trackingName = if (requestData.searchTerm != null) "SEARCH" else "ROS"
            val mediaDisplayInfo =
                listOf(
                    MediaDisplayInfo(
                        adUnitType = adUnitType,
                        adSizes = adSizes,
                        placementTarget = trackingName
                    )
                )
            // A null userId is sent as an empty androidIdfa, whereas a blank pcid is sent as null.
            val userData = UserData(
                sessionId = adsRepo.sessionManager.getSessionId(),
                androidIdfa = userId ?: "",
                pcId = pcid?.takeIf { it.isNotBlank() }
            )

            // The placement id joins ad unit type and position with an underscore, so type BANNER
            // at position 2 gives BANNER_2.
            val customKeyValuePairs = listOf(
                CustomKeyValuePairs(
                    "bff.bounceback.analytics.target_page_type",
                    targetPageType
                ),
                CustomKeyValuePairs(
                    "bff.bounceback.analytics.placement_id",
                    "${adRequest.adUnitType}_${adRequest.position}"
                ),
                CustomKeyValuePairs("rmp.pcon", adRequest.pcon),
            )

            val fulfillmentInfoModel = FulfillmentInfo(storeId ?: "")

            val request = NextGenAdsComponentRequest(
                banner = NextGenAdsRepo.CHANNEL,
                term = searchTerm,
                mediaDisplayInfo = mediaDisplayInfo,
                userData = userData,
                meta = customKeyValuePairs,
                fulfillmentInfo = fulfillmentInfoModel
            )

            val response = adsRepo.adsService.api.fetchNextGenAdsContent(
                authorization = SessionManager.getBearerHeader(adsRepo.deviceInfo),
                xStoreName = NextGenAdsRepo.CHANNEL,
                body = request
            )

            val componentsResp: List<AdComponents>? = response.components
            // Only the first component's data is used; a null or empty component list yields an
            // ON_ERROR AdData.
            val comp = componentsResp
                ?.map { it.data }
                ?.firstOrNull() ?: AdData(ComponentMessage.ProgressStatus.ON_ERROR)
            comp
        } catch (ce: Exception) {
            // ensureActive throws if the scope has been cancelled, so a cancelled request skips
            // error reporting and never returns ON_ERROR.
            scope.coroutineContext.ensureActive()
            adsRepo.errorHandler(
                CrashData(
                    throwable = ce,
                    className = scope.javaClass.name,
                    methodName = scope.javaClass.enclosingMethod?.name
                )
            )
            AdData(ComponentMessage.ProgressStatus.ON_ERROR)
        }
    }
}
