/*
 * Renders a circular add-to-list button for an offer tile from the tile's shopping-list status,
 * and draws nothing when that status is null. Theme values supply its colors, sizes, border and
 * elevation, and the background color animates between the default and added shades as selection
 * changes. A click sends an intent carrying the tile state and the inverted list membership, and
 * clicks are disabled while loading, when a progress indicator replaces the icon. A preview
 * composable wraps an empty column in the themed wrapper.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedSizing
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.ViewAllOffersViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun AddToList(
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val shoppingListState = uiState.shoppingListStatus
    // A null status counts as not selected, so the colors below fall back to the default shades.
    val isSelected = shoppingListState?.isWithinList == true
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val width = LdThemeV2.borderWidth
    val elevationTheme = LdThemeV2.elevation
    // When isSelected changes on recomposition, the color moves to the new shade over 300 ms
    // instead of switching at once.
    val bgColor by animateColorAsState(
        targetValue = if (isSelected) color.atlBackgroundAdded else color.atlBackgroundDefault,
        animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing), label = ""
    )
    // The spinner takes the opposite shade to the background so it stays visible: a selected
    // button draws the default color on the added background, and an unselected one does the
    // reverse.
    val loadingIndicatorColor = if (isSelected) {
        color.atlBackgroundDefault
    } else {
        color.atlBackgroundAdded
    }
    val borderColor = color.atlBorderAdded
    // Both branches apply a border with the same color and shape, so the modifier chain keeps its
    // structure and only the width differs, none when unselected.
    val borderModifier = if (isSelected) {
        Modifier.border(
            width = width.atlBorderAdded,
            color = borderColor,
            shape = CircleShape
        )
    } else {
        Modifier.border(
            width = width.borderWidthNone,
            color = borderColor,
            shape = CircleShape
        )
    }
    // The theme reads and the color animation above run even when the status is null; only the
    // button itself is skipped.
    if (shoppingListState != null) {
        val isLoading = shoppingListState.isLoading
        // Each side is the themed icon size plus padding on both edges; for example, padding 8 and
        // icon 24 gives 40 in each dimension.
        val clickModifier = modifier
            .animateContentSize()
            .width(spacing.atlPadding + shoppingListState.iconWidth.getThemedSizing() + spacing.atlPadding)
            .height(spacing.atlPadding + shoppingListState.iconHeight.getThemedSizing() + spacing.atlPadding)
            .clip(CircleShape)
            .testTag(TestTag.OFFER_TILE_ADD_TO_LIST)

        Surface(
            modifier = clickModifier
                .clickable(enabled = !isLoading) {
                    // Toggles the offer's membership in the shopping list
                    onIntent(
                        ViewAllOffersViewModel.OfferIntent.OfferTileAddToListButtonIntent(
                            uiState,
                            !shoppingListState.isWithinList
                        )
                    )
                }
                .then(borderModifier),
            shape = CircleShape,
            elevation = elevationTheme.atcElevationDefault
        ) {
            if (shoppingListState.isLoading) {
                // The extra spacingSp01 padding shrinks the spinner inside the same icon size that
                // the image uses.
                CircularProgressIndicator(
                    modifier = Modifier
                        .background(bgColor, RectangleShape)
                        .size(sizing.atlIconSize)
                        .padding(spacing.atlPadding + spacing.spacingSp01),
                    color = loadingIndicatorColor,
                    strokeWidth = width.borderWidthMedium
                )
            } else {
                // The drawable switches between the check and list icons with selection, and
                // ContentScale.Inside keeps the icon from being scaled up past its own size.
                Image(
                    painter = painterResource(
                        if (isSelected) R.drawable.ic_pco_shopping_check else R.drawable.ic_pco_shopping_list
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .background(bgColor, RectangleShape)
                        .size(sizing.atlIconSize)
                        .padding(spacing.atlPadding),
                    contentScale = ContentScale.Inside
                )
            }
        }
    }
}

@Preview
@Composable
fun AddToListPreview() {
    // The preview uses the PCO theme, but its column has no children, so only the theme setup is
    // exercised.
    ThemeV2(
        LdThemeV2.ThemeType.PCO,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.atlPadding)
        ) {
        }
    }
}
