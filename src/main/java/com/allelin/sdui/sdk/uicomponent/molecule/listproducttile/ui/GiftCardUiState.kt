/*
 * Holds the data for one gift card tile and the recipient details typed for it, and derives
 * whether the required fields are filled and how the recipient is shown.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

data class GiftCardUiState(
    val productId: String = "",
    val image: String? = null,
    val brand: String? = null,
    val description: String? = null,
    val toName: String? = null,
    val toEmail: String? = null,
    val from: String? = null,
    val message: String? = null
) : UiState {
    /**
     * Computed once when the object is built, so each copy() with new fields recomputes it; the
     * message is optional and is not checked.
     */
    val isEntered: Boolean =
        toName.isNotNullOrBlank() && toEmail.isNotNullOrBlank() && from.isNotNullOrBlank()

    val toRecipient: String = "$toName ($toEmail)"
}
