/*
 * Holds four composable lambdas, each rendering OfferHeaderUi with a fixed OfferHeaderUiState and
 * an intent handler that ignores every intent. The states differ only in whether a secondary value
 * or card subtitle is present and whether the secondary value is marked as loading, so together
 * they cover four combinations of those fields.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerheader

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.OfferHeaderUiState

/**
 * Only state here with both a secondary value and a card subtitle, and loading is off.
 */
internal val lambda1: (@Composable () -> Unit) = {
    OfferHeaderUi(
        uiState = OfferHeaderUiState(
            mainValue = "10000",
            mainValueSuffix = "points",
            mainValueTextLinkButtonLabel = "link to your points",
            secondaryValue = "Redeemable for \$10",
            secondaryValueSuffix = null,
            isSecondaryValueLoading = false,
            cardTitle = "Account",
            cardSubtitle = "Stampcard"
        ),
        onIntent = { _ ->
            Unit
        })
}

/**
 * Leaves out the secondary value and the subtitle, with loading off.
 */
internal val lambda2: (@Composable () -> Unit) = {
    OfferHeaderUi(
        uiState = OfferHeaderUiState(
            mainValue = "436",
            mainValueSuffix = "points",
            mainValueTextLinkButtonLabel = "link to your points",
            secondaryValue = null,
            secondaryValueSuffix = null,
            isSecondaryValueLoading = false,
            cardTitle = "Account",
            cardSubtitle = null
        ),
        onIntent = { _ ->
            Unit
        })
}

/**
 * Sets loading on while a secondary value is also present, so both are given to OfferHeaderUi at
 * once.
 */
internal val lambda3: (@Composable () -> Unit) = {
    OfferHeaderUi(
        uiState = OfferHeaderUiState(
            mainValue = "10,820",
            mainValueSuffix = "points",
            mainValueTextLinkButtonLabel = "link to your points",
            secondaryValue = "Redeemable for 10\$",
            secondaryValueSuffix = null,
            isSecondaryValueLoading = true,
            cardTitle = "Account",
            cardSubtitle = null
        ),
        onIntent = { _ ->
            Unit
        })
}

/**
 * Sets loading on with no secondary value.
 */
internal val lambda4: (@Composable () -> Unit) = {
    OfferHeaderUi(
        uiState = OfferHeaderUiState(
            mainValue = "820",
            mainValueSuffix = "points",
            mainValueTextLinkButtonLabel = "link to your points",
            secondaryValue = null,
            secondaryValueSuffix = null,
            isSecondaryValueLoading = true,
            cardTitle = "Account",
            cardSubtitle = null
        ),
        onIntent = { _ ->
            Unit
        })
}
