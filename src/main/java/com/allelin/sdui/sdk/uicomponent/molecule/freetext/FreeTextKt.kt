/*
 * Renders one free-text entry as a full-width card row: the entry's first image, its text on one
 * line, and an add-to-list button. Everything shown comes from the nullable FreeTextUiState. When
 * the state is null, the row still shows the placeholder image and empty text, but no button. A
 * button click reports two intents through onIntent, in a fixed order: first a loading intent,
 * then an update that carries the entry's id, name and checked flag.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.freetext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.atomic.ProductAtlButton
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel.ProductSearchListViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import java.util.UUID

@Composable
public fun FreeText(
    modifier: Modifier = Modifier,
    uiState: FreeTextUiState?,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    // The testTag extension is available only inside the TestTag scope, which is why `with` is
    // used here. The tag goes onto the caller's modifier before fillMaxWidth is added.
    val default = with(TestTag) {
        modifier.testTag(TestTag.FREE_TEXT)
    }.fillMaxWidth()
    val shape = radius.borderRadiusBr03
    val containerColor = color.surfaceDefault
    val surfaceElevation = elevation.elevation00dp

    Surface(modifier = default, shape = shape, color = containerColor, elevation = surfaceElevation) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(spacing.elementMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first image is null when the state is null or productImageList is null or empty.
            // In that case the rectangle placeholder drawable is shown, with no loading shimmer.
            LoadAndRenderImage(
                uiState?.productImageList?.firstOrNull(),
                Modifier.size(sizing.imageSize80),
                defaultImageDrawable = R.drawable.image_placeholder_rectangle,
                displayLoadingShimmer = false,
            )
            // weight(1f) gives the text all width left over after the 80-size image and the
            // button, so long text ends in an ellipsis on one line instead of pushing the button
            // out.
            Text(
                text = uiState?.text ?: "",
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = spacing.elementMedium),
                color = color.textDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.priceText,
            )
            // The button needs productSearchAddToListUiState, so it is composed only when a state
            // exists.
            uiState?.let {
                // The loading intent is sent before the update intent. Checked is true only when
                // the button currently shows AddedToList, so it reports the state at the moment of
                // the click.
                ProductAtlButton(
                    Modifier
                        .align(Alignment.Top)
                        .wrapContentWidth(Alignment.End),
                    uiState.productSearchAddToListUiState,
                    onClick = {
                        onIntent(ProductSearchListViewModel.Intent.FreeTextTitleLoadingStateIntent)
                        onIntent(
                            ProductSearchListViewModel.Intent.FreeTextUpdateStateIntent(
                                // Falls back to a random id when the item has none
                                uiState.productItemId ?: UUID.randomUUID().toString(),
                                name = uiState.text ?: "",
                                checked = uiState.productSearchAddToListUiState.currentState == ButtonState.AddedToList,
                            ),
                        )
                    },
                )
            }
        }
    }
}
