/*
 * Renders a product title block as a full-width column with horizontal padding. It shows, top to
 * bottom, an optional badge, an optional brand line, the product name and an optional package
 * size. The brand text comes from brandInfo, falling back to the plain brand field. When brandInfo
 * carries a non-blank url, the brand line becomes clickable, sends a deeplink intent through
 * onIntent and uses the active brand style. Spacing, colours and type styles are all read from
 * LdThemeV2 at the start of the call.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import com.allelin.sdui.sdk.uicomponent.util.thenIf

@Composable
fun ProductTitle(
    modifier: Modifier = Modifier,
    uiState: ProductTitleUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val space = LdThemeV2.spacing
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    // brandInfo text wins when present; if brandInfo is null or its text is null, the plain brand
    // field is used instead, and it may also be null.
    val brand = uiState.product.brandInfo?.text ?: uiState.product.brand

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space.elementLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no badge, nothing is drawn, and because the bottom padding sits on the badge
        // itself, no gap is left behind.
        uiState.badge?.let {
            LdProductBadge(
                modifier = Modifier
                    .testTag(TestTag.PRODUCT_TITLE_BADGE)
                    .padding(
                        bottom = space.elementMedium,
                    ),
                badge = it,
            )
        }

        // The whole brand line is skipped when neither source gives text.
        if (brand != null) {
            Text(
                modifier = Modifier
                    .testTag(TestTag.PRODUCT_TITLE_BRAND)
                    .padding(
                        bottom = space.elementSmall,
                    )
                    .thenIf(!uiState.product.brandInfo?.url.isNullOrBlank()) {
                        // This is reached only when the url is non-blank, so orEmpty just
                        // satisfies the non-null parameter type.
                        clickable(
                            onClick = {
                                onIntent(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(uiState.product.brandInfo?.url.orEmpty()))
                            },
                        )
                    },
                text = brand,
                color = color.textDeemphasized,
                style = if (uiState.product.brandInfo?.url.isNotNullOrBlank()) {
                    // The same blank check as the click condition above, so the active style
                    // always goes with a clickable brand.
                    typography.productTitleBrandText
                } else {
                    typography.productTitleBrandTextInactive
                },
            )
        }

        // The name has no null or blank check and is always rendered.
        Text(
            modifier = Modifier
                .testTag(TestTag.PRODUCT_TITLE_NAME),
            text = uiState.product.name,
            color = color.textDefault,
            style = typography.headlineRegular,
        )

        // The top padding lives on this Text, so no extra gap appears under the name when
        // packageSize is null.
        uiState.product.packageSize?.let {
            Text(
                modifier = Modifier
                    .testTag(TestTag.PRODUCT_TITLE_PACKAGE_SIZING)
                    .padding(
                        top = space.elementSmall,
                    ),
                text = it,
                color = color.textDeemphasized,
                style = typography.productTilePackageSize,
            )
        }
    }
}
