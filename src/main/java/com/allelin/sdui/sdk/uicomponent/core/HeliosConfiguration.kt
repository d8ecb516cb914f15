package com.allelin.sdui.sdk.uicomponent.core

import android.content.Context
import android.util.Log
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.models.Cart
import dx.f_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

/**
 * Every dependency has a placeholder default, so the SDK can be built without host wiring. The
 * defaults hold no state and return fixed values.
 */
class HeliosConfiguration(
    val uiConfiguration: HeliosUiConfiguration = HeliosUiConfiguration(),
    val themeList: List<LdTheme> = emptyList(),
    val endpoint: String = "https://sdui.example/api/v1/landing/sdui/",
    val tokenManager: TokenManager = defaultTokenManager,
    val analyticsTracker: LdAnalyticsTracker = defaultLdAnalyticsTracker,
    val productHandler: ProductHandler = defaultProductHandler,
    val globalListHandler: GlobalListHandler = defaultGlobalListHandler,
)

/**
 * The default never supplies a token, reports that it cannot refresh, and yields null if refresh
 * is called anyway.
 */
private val defaultTokenManager = object : TokenManager {
    override fun token(): String? {
        return null
    }

    override fun canRefresh(): Boolean {
        return false
    }

    override suspend fun refresh(): String? {
        return null
    }
}

/**
 * The default only writes an info log line per call; no analytics data is kept or sent.
 */
private val defaultLdAnalyticsTracker = object : LdAnalyticsTracker {
    override fun track(data: AnalyticsData) {
        Log.i(
            "UiComponent",
            "This is a default implementation of LdAnalyticsController.track(), please initialise the HeliosUiComponent with your implementation"
        )
    }

    override fun pauseTracking() {
        Log.i(
            "UiComponent",
            "This is a default implementation of LdAnalyticsController, please initialise the HeliosUiComponent with your implementation"
        )
    }

    override fun resumeTracking(context: Context) {
        Log.i(
            "UiComponent",
            "This is a default implementation of LdAnalyticsController, please initialise the HeliosUiComponent with your implementation"
        )
    }

}

/**
 * cart() returns a fresh flow on each call that nothing ever emits to, so collectors wait without
 * a value. cartQuantity() is a fresh flow holding 0.
 */
private val defaultProductHandler = object : ProductHandler {
    override fun cart(): f_2<Cart?> {
        return MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    override fun cartQuantity(): f_2<Int?> {
        return MutableStateFlow(0)
    }

    // The default returns 1 for any newAmount and itemId.
    override suspend fun modifyCart(newAmount: BigDecimal, itemId: String): BigDecimal {
        return BigDecimal.ONE
    }

    override suspend fun modifyFavourite(productId: String, isAdded: Boolean): Boolean {
        return true
    }
}

/**
 * The default reports success for every call without changing any list. Modify calls return a
 * response wrapping null.
 */
private val defaultGlobalListHandler = object : GlobalListHandler {
    override suspend fun unCheckAll(itemId: List<String>): Boolean {
        return true
    }

    override suspend fun removeItemFromList(itemId: String): Boolean {
        return true
    }

    override suspend fun markItemChecked(itemId: String, isChecked: Boolean): Boolean {
        return !isChecked
    }

    override suspend fun modifyFreeTextItem(
        itemId: String,
        name: String,
        itemType: String,
        add: Boolean
    ): GlobalListHandler.ModifiedItemResponse {
        return GlobalListHandler.ModifiedItemResponse(null)
    }

    override suspend fun modifyShoppingList(
        itemId: String,
        productItemId: String,
        itemType: String,
        add: Boolean
    ): GlobalListHandler.ModifiedItemResponse {
        return GlobalListHandler.ModifiedItemResponse(null)
    }

    override suspend fun checkSwapAndSave(itemId: String, identifier: String): Boolean {
        return true
    }
}
