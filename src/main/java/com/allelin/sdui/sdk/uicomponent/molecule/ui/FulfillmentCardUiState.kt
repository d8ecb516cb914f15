/*
 * Describes one fulfillment card and maps its two status enums to theme visuals during
 * composition. The icon shape comes only from fulfillmentIconStatus, while the icon color and
 * status-text color both come from fulfillmentStatus, so shape and color can be set independently.
 * The color getters read LdThemeV2.color, which is why they are called from composable code.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

data class FulfillmentCardUiState(
    val headline: String = "",
    val callToAction: CallToAction? = null,
    val imageUrl: String? = null,
    val fulfillmentStatus: FulfillmentData.FulfillmentStatus = FulfillmentData.FulfillmentStatus.NONE,
    val fulfillmentIconStatus: FulfillmentData.FulfillmentIconStatus = FulfillmentData.FulfillmentIconStatus.NONE,
    val statusText: String? = null,
    val standardText: String = "",
    val additionalInfo: String? = null
) : UiState {
    @Composable
    fun getIcon(): ImageVector? {
        // Each when here covers every constant without an else, so adding a constant breaks
        // compilation until it is mapped.
        return when (fulfillmentIconStatus) {
            FulfillmentData.FulfillmentIconStatus.CHECK_CIRCLE -> Icons.Outlined.CheckCircle
            FulfillmentData.FulfillmentIconStatus.ERROR -> Icons.Outlined.Error
            FulfillmentData.FulfillmentIconStatus.BLOCK -> Icons.Outlined.Block
            FulfillmentData.FulfillmentIconStatus.WARNING_AMBER -> Icons.Outlined.WarningAmber
            // NONE yields null, leaving callers to decide whether any icon is drawn.
            FulfillmentData.FulfillmentIconStatus.NONE -> null
        }
    }

    @Composable
    fun getIconColor(): Color {
        val color = LdThemeV2.color
        return when (fulfillmentStatus) {
            FulfillmentData.FulfillmentStatus.SUCCESS -> color.iconSuccess
            FulfillmentData.FulfillmentStatus.WARNING1 -> color.iconWarning
            FulfillmentData.FulfillmentStatus.WARNING2 -> color.iconDeemphasized
            FulfillmentData.FulfillmentStatus.ERROR -> color.iconError
            // With no status, the icon falls back to the default text color.
            FulfillmentData.FulfillmentStatus.NONE -> color.textDefault
        }
    }

    @Composable
    fun getStatusTextColor(): Color {
        val color = LdThemeV2.color
        // Status text is mapped differently from the icon: WARNING1 uses textDefault here although
        // its icon gets iconWarning, and SUCCESS reuses the icon token iconSuccess.
        return when (fulfillmentStatus) {
            FulfillmentData.FulfillmentStatus.SUCCESS -> color.iconSuccess
            FulfillmentData.FulfillmentStatus.WARNING2 -> color.textDeemphasized
            FulfillmentData.FulfillmentStatus.ERROR -> color.textError
            FulfillmentData.FulfillmentStatus.WARNING1, FulfillmentData.FulfillmentStatus.NONE -> color.textDefault
        }
    }
}
