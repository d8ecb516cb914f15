/*
 * Shows a product's package-size subtitle as one full-width line in the deemphasized text colour,
 * cut off with an ellipsis when too long.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag

@Composable
internal fun ProductTilePackageSizeText(
    color: LdColorThemeV2,
    typography: LdTypographyThemeV2,
    productSubTitle: String
) {
    // The empty clearAndSetSemantics block removes this text and its children from the
    // accessibility tree, so screen readers skip it. Turning softWrap off together with maxLines 1
    // keeps it on one line.
    Text(modifier = TestTag.testTag(Modifier, TestTag.PRODUCT_TILE_PACKAGE_SIZING)
        .clearAndSetSemantics {  }
        .fillMaxWidth(1f),
        text = productSubTitle,
        color = color.textDeemphasized,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = typography.productTilePackageSize
    )
}
