/*
 * Holds the display values for one order-summary line and builds one price description string from
 * its previous and current amounts.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import android.content.Context

import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ToolTipData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class ItemUiState(
    val isPromoIcon: Boolean = false,
    val label: String? = null,
    val amount: String? = null,
    val wasAmount: String? = null,
    val toolTip: ToolTipData? = null,
    val description: String? = null,
    val variantId: OrderSummaryItemVariant = OrderSummaryItemVariant.DEFAULT,
    val isTotalPoints: Boolean = false
) : UiState {
    fun getPriceDescription(context: Context): String {
        // Inserts wasAmount into the was_now string resource; when wasAmount is null the prefix is
        // empty, so amount "$5" gives ", $5".
        val wasPriceDescription = wasAmount?.let { context.getString(R.string.was_now, it) }
        return "${wasPriceDescription.orEmpty()}, $amount"
    }
}
