/*
 * Draws a circular add-to-list toggle for an offer tile, styled by whether the offer is already in
 * the shopping list. Membership picks an animated background colour, a border width and the icon.
 * A loading flag swaps the icon for a progress spinner and disables clicks. A click sends the same
 * add-or-remove intent as AddToGlobalList, with addToList set to the opposite of the current
 * membership. Two previews render the not-added and added looks.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedSizing
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.ShoppingListStatusUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun AddToList(
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null status counts as not in the list. The colours and border below are still computed,
    // but nothing is drawn because of the null check further down.
    val isWithinList: Boolean = uiState.shoppingListStatus?.isWithinList == true
    val colors = LdThemeV2.color
    val spacingPx = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation

    // When membership changes, the background fades between the added and default colours over 300
    // ms with an ease-out curve, rather than jumping.
    val bgColor by
        animateColorAsState(
            if (isWithinList) {
                colors.atlBackgroundAdded
            } else {
                colors.atlBackgroundDefault
            },
            tween(durationMillis = 300, easing = LinearOutSlowInEasing),
            label = "",
        )
    // The progress indicator uses the opposite of the current background color
    val loadingBgColor =
        when (isWithinList) {
            true -> {
                colors.atlBackgroundDefault
            }

            false -> {
                colors.atlBackgroundAdded
            }
        }

    // The border colour is always atlBorderAdded; only the width changes. It is atlBorderAdded
    // when the offer is in the list and borderWidthNone otherwise.
    val borderModifier =
        Modifier.border(
            width = (
                if (isWithinList) {
                    borderWidth.atlBorderAdded
                } else {
                    borderWidth.borderWidthNone
                }
            ),
            color = colors.atlBorderAdded,
            shape = CircleShape,
        )
    // With no shopping list status, nothing is rendered.
    uiState.shoppingListStatus?.let {
        // Each side is the themed icon dimension plus atlPadding on both ends. For example, a 24
        // dp icon with 8 dp padding gives a 40 dp circle. animateContentSize smooths any change to
        // that size.
        Surface(
            modifier
                .animateContentSize()
                .width(
                    it.iconWidth.getThemedSizing() +
                        spacingPx.atlPadding +
                        spacingPx.atlPadding,
                ).height(
                    it.iconHeight.getThemedSizing() +
                        spacingPx.atlPadding +
                        spacingPx.atlPadding,
                ).clip(CircleShape)
                .testTag(TestTag.OFFER_TILE_ADD_TO_LIST)
                .clickable(enabled = it.isLoading.not()) {
                    // Clickable only while isLoading is false. The intent reads membership from
                    // the status itself, which matches isWithinList above because both come from
                    // the same object.
                    onIntent(
                        OfferIntent.OfferTileAddToListButtonIntent(
                            state = uiState,
                            addToList = !it.isWithinList,
                        ),
                    )
                }.then(borderModifier),
            shape = CircleShape,
            elevation = elevation.atcElevationDefault,
        ) {
            // While loading, the spinner takes the icon's place and size. Its padding adds
            // spacingSp01 to atlPadding, so the ring sits slightly inside the area the icon would
            // fill.
            if (it.isLoading) {
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .background(color = bgColor)
                            .size(sizing.atlIconSize)
                            .padding(spacingPx.atlPadding + spacingPx.spacingSp01),
                    color = loadingBgColor,
                    strokeWidth = borderWidth.borderWidthMedium,
                )
            } else {
                // Shows a check icon when the offer is in the list and a list icon otherwise. It
                // is scaled Inside, so it shrinks to fit the padded area and is never enlarged.
                Image(
                    imageVector =
                        ImageVector.vectorResource(
                            if (isWithinList) {
                                R.drawable.ic_pco_shopping_check
                            } else {
                                R.drawable.ic_pco_shopping_list
                            },
                        ),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .background(color = bgColor)
                            .size(sizing.atlIconSize)
                            .padding(spacingPx.atlPadding),
                    contentScale = ContentScale.Inside,
                )
            }
        }
    }
}

/**
 * A default ShoppingListStatusUiState renders the not-added look.
 */
@PreviewLightDark
@Composable
fun AddToListPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        AddToList(OfferTileUiState(shoppingListStatus = ShoppingListStatusUiState()), {}, Modifier.padding(10.dp))
    }
}

/**
 * Setting only isWithinList shows the added background, border and check icon.
 */
@PreviewLightDark
@Composable
fun WithinListPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        AddToList(
            OfferTileUiState(shoppingListStatus = ShoppingListStatusUiState(isWithinList = true)),
            {},
            Modifier.padding(10.dp),
        )
    }
}
