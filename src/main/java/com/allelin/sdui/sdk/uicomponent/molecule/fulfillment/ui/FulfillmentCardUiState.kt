/*
 * Carries one fulfillment card's display values and maps its two separate enums to Compose
 * visuals: the icon shape comes from fulfillmentIconStatus, while both colors come from
 * fulfillmentStatus. The mapping functions are @Composable because they read theme colors from
 * LdThemeV2, so they can only be called during composition.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData.FulfillmentIconStatus
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData.FulfillmentStatus
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.ui.graphics.vector.ImageVector

data class FulfillmentCardUiState(
    val headline: String = "",
    val callToAction: CallToAction? = null,
    val imageUrl: String? = null,
    val fulfillmentStatus: FulfillmentStatus = FulfillmentStatus.NONE,
    val fulfillmentIconStatus: FulfillmentIconStatus = FulfillmentIconStatus.NONE,
    val statusText: String? = null,
    val standardText: String = "",
    val additionalInfo: String? = null
) : UiState {
    /**
     * Returns null for NONE so callers can skip drawing an icon; the when has no else branch, so
     * adding an enum constant fails compilation until it is mapped here.
     */
    @Composable
    fun getIcon(): ImageVector? = when (this.fulfillmentIconStatus) {
        FulfillmentIconStatus.CHECK_CIRCLE -> Icons.Filled.CheckCircle
        FulfillmentIconStatus.ERROR -> Icons.Filled.Error
        FulfillmentIconStatus.BLOCK -> Icons.Filled.Block
        FulfillmentIconStatus.WARNING_AMBER -> Icons.Filled.WarningAmber
        FulfillmentIconStatus.NONE -> null
    }

    @Composable
    fun getIconColor(): Color = when (this.fulfillmentStatus) {
        FulfillmentStatus.SUCCESS -> LdThemeV2.color.iconSuccess
        FulfillmentStatus.WARNING1 -> LdThemeV2.color.iconWarning
        // WARNING2 takes the deemphasized icon color while WARNING1 takes the warning color, so
        // the two warning levels differ in icon tint but not in status text color.
        FulfillmentStatus.WARNING2 -> LdThemeV2.color.iconDeemphasized
        FulfillmentStatus.ERROR -> LdThemeV2.color.iconError
        FulfillmentStatus.NONE -> LdThemeV2.color.textDefault
    }

    /**
     * Only SUCCESS reuses an icon color for text; WARNING1, WARNING2 and ERROR share the
     * deemphasized text color, so the icon is what tells them apart.
     */
    @Composable
    fun getStatusTextColor(): Color = when (this.fulfillmentStatus) {
        FulfillmentStatus.SUCCESS -> LdThemeV2.color.iconSuccess
        FulfillmentStatus.WARNING1 -> LdThemeV2.color.textDeemphasized
        FulfillmentStatus.WARNING2 -> LdThemeV2.color.textDeemphasized
        FulfillmentStatus.ERROR -> LdThemeV2.color.textDeemphasized
        FulfillmentStatus.NONE -> LdThemeV2.color.textDefault
    }
}
