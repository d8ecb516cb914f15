/*
 * Holds the add-on choices shown for a cart item: the chosen subscription frequency and its
 * options, the substitution choice and whether substitution is allowed, a note and a
 * gift-with-purchase flag. It also maps a frequency to its display string resource.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.cart.data.AddOnsData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class AddOnsUiState(
    val subscription: AddOnsData.SubscribeType = AddOnsData.SubscribeType.NO_SELECTION,
    val subscriptionList: List<AddOnsData.SubscribeType> = emptyList(),
    val selectedSubstitution: String? = null,
    val substitutionAllowed: Boolean = true,
    val note: String? = null,
    val hasGiftWithPurchase: Boolean = false,
) : UiState {
    /**
     * Uses the argument rather than the subscription field. NO_SELECTION, null and any frequency
     * without a listed string return null, so callers must handle a missing label; WEEKS_3, for
     * example, yields R.string.every_3_weeks.
     */
    fun getSubscriptionStringId(subscription: AddOnsData.SubscribeType?): Int? {
        return when (subscription) {
            AddOnsData.SubscribeType.WEEKS_2 -> R.string.every_2_weeks
            AddOnsData.SubscribeType.WEEKS_3 -> R.string.every_3_weeks
            AddOnsData.SubscribeType.WEEKS_4 -> R.string.every_4_weeks
            AddOnsData.SubscribeType.WEEKS_8 -> R.string.every_8_weeks
            else -> null
        }
    }

}
