/*
 * Closed set of UiIntent events for a shopping list item: uncheck all, CTA url click, per-product
 * check change or removal, and alert-dialog visibility.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.intents

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

sealed interface Intent : UiIntent {
    data object UnCheckAll : Intent
    data class OnCtaButtonClickIntent(val url: String) : Intent
    data class CheckChangedIntent(val productId: String, val isChecked: Boolean) : Intent
    data class ShowAlertDialog(val shouldShowDialog: Boolean) : Intent
    data class RemoveItemIntent(val productId: String) : Intent
}
