/*
 * Turns one store's stock count into the icon, colours and status text for a store list row, and
 * keeps the row's hours and chevron state. The constructor derives two private statuses from
 * quantity once per instance. The composable getters map those statuses to Material icons and
 * LdThemeV2 colours, while statusText reads string resources straight from quantity. Because both
 * statuses are body properties, they stay out of equals and hashCode, and copy() recomputes them
 * for the new quantity.
 */
package com.allelin.sdui.sdk.insiders.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.insiders.R
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData.FulfillmentIconStatus
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData.FulfillmentStatus
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Immutable row state; a new quantity or rotation means a new instance through copy(), which
 * re-derives every status below.
 */
data class StoreListItemUiState(
    val storeId: Int = 0,
    val storeName: String,
    val quantity: Int,
    val address: String = "",
    val distance: Float? = null,
    val chevronRotation: Float = 0f,
    val storeHoursList: List<StoreHours> = emptyList()
) : UiState {
    // The chevron is turned by 180 degrees while the store hours are shown
    val hoursExpanded = chevronRotation == 180f

    /**
     * One line of opening hours; hours may be null while the day is still listed.
     */
    data class StoreHours(
        val day: String,
        val hours: String? = null
    )

    // A quantity of -1 means the stock is unknown
    private val fulfillmentStatus: FulfillmentStatus = when {
        quantity == -1 -> FulfillmentStatus.WARNING2
        quantity == 0 -> FulfillmentStatus.ERROR
        /**
         * Any negative value other than -1 also lands here, since it is below 3.
         */
        quantity <= 3 -> FulfillmentStatus.WARNING1
        quantity > 3 -> FulfillmentStatus.SUCCESS
        else -> FulfillmentStatus.NONE
    }

    /**
     * Uses the same quantity thresholds as fulfillmentStatus, so the icon and its colour always
     * come from the same band.
     */
    private val fulfillmentIconStatus: FulfillmentIconStatus = when {
        quantity == -1 -> FulfillmentIconStatus.WARNING_AMBER
        quantity == 0 -> FulfillmentIconStatus.BLOCK
        quantity <= 3 -> FulfillmentIconStatus.ERROR
        quantity > 3 -> FulfillmentIconStatus.CHECK_CIRCLE
        else -> FulfillmentIconStatus.NONE
    }

    /**
     * Example: quantity 2 gives ERROR and so Icons.Filled.Error, tinted iconWarning by
     * getIconColor; quantity 5 gives CheckCircle tinted iconSuccess.
     */
    @Composable
    fun getIcon(): ImageVector? {
        return when (fulfillmentIconStatus) {
            FulfillmentIconStatus.CHECK_CIRCLE -> Icons.Filled.CheckCircle
            FulfillmentIconStatus.ERROR -> Icons.Filled.Error
            FulfillmentIconStatus.BLOCK -> Icons.Filled.Block
            FulfillmentIconStatus.WARNING_AMBER -> Icons.Filled.WarningAmber
            FulfillmentIconStatus.NONE -> null
        }
    }

    /**
     * Needs composition because it reads the LdThemeV2 colour palette.
     */
    @Composable
    fun getIconColor(): Color {
        val colors = LdThemeV2.color
        return when (fulfillmentStatus) {
            FulfillmentStatus.SUCCESS -> colors.iconSuccess
            FulfillmentStatus.WARNING1 -> colors.iconWarning
            FulfillmentStatus.WARNING2 -> colors.iconDeemphasized
            FulfillmentStatus.ERROR -> colors.iconError
            FulfillmentStatus.NONE -> colors.textDefault
        }
    }

    /**
     * Only the in-stock band gets an accent colour; the warning, unknown and out-of-stock bands
     * share textDeemphasized.
     */
    @Composable
    fun getStatusTextColor(): Color {
        val colors = LdThemeV2.color
        return when (fulfillmentStatus) {
            FulfillmentStatus.SUCCESS -> colors.iconSuccess
            FulfillmentStatus.WARNING1 -> colors.textDeemphasized
            FulfillmentStatus.WARNING2 -> colors.textDeemphasized
            FulfillmentStatus.ERROR -> colors.textDeemphasized
            FulfillmentStatus.NONE -> colors.textDefault
        }
    }

    /**
     * Checks quantity directly rather than through fulfillmentStatus, using the same order; e.g. 3
     * gives the "only left" text with 3 formatted in, and 4 gives in_stock with 4.
     */
    fun statusText(context: Context): String {
        return when {
            quantity == -1 -> context.getString(R.string.stock_details_unavailable)
            quantity == 0 -> context.getString(R.string.out_of_stock)
            quantity <= 3 -> context.getString(R.string.only_left_in_stock, quantity)
            else -> context.getString(R.string.in_stock, quantity)
        }
    }

}
