/*
 * Draws a small transparent button with a chevron icon for a product tile's variant choice,
 * enabled only while the tile's pricing units report stock. Colors, sizes, radius and padding come
 * from the LdThemeV2 tokens, and isForCart switches the content and icon tint between a cart style
 * and the default add-to-cart style. The two previews wrap the button in ThemeV2 so those tokens
 * resolve.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * onClick is wired twice, to the Button and to the modifier's clickable, which also supplies the
 * accessibility click label; uiState.pricingUnits.hasStock gates both.
 */
@Composable
fun VariantButton(
    modifier: Modifier = Modifier,
    uiState:ProductTileUiState,
    isForCart:Boolean=false,
    onClick: () -> Unit
) {
    val color = LdThemeV2.color
    val spacingTheme = LdThemeV2.spacing
    val radiusTheme = LdThemeV2.radius
    val sizingTheme= LdThemeV2.sizing

    // The application context is all the accessibility helper receives to build the button's
    // spoken description.
    val applicationContext = LocalContext.current.applicationContext
    Row (
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ){
        Button(
            modifier = Modifier
                .size(sizingTheme.atcButtonSize)
                .semantics(mergeDescendants = true) { contentDescription = LdAccessibilityHelper.getAtcVariantButtonAccessibility(applicationContext) }
                .clickable(
                    enabled = uiState.pricingUnits.hasStock,
                    onClickLabel = stringResource(R.string.atc_button_accessibility_view_details_page),
                    onClick = onClick
                ),
            onClick = onClick,
            enabled = uiState.pricingUnits.hasStock,
            shape = radiusTheme.borderRadiusBr05,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LdColor.transparent,
                contentColor = if(isForCart) color.iconDefault else color.atcOnDefault,
                disabledContentColor = color.iconDisabled
            ),
            contentPadding = PaddingValues(spacingTheme.spacingSp01)
        ) {
            // Outside the cart the tint is picked straight from hasStock, for example atcOnDefault
            // when in stock and iconDisabled when not, rather than from the Button's content
            // color.
            Icon(
                Icons.Filled.ChevronRight,
                contentDescription = null,
                modifier = TestTag.testTag(
                    Modifier.size(sizingTheme.atcIconSize),
                    TestTag.VARIANT_BUTTON_ICON
                ),
                // In the cart the icon follows the button's current content color
                tint =  if(isForCart) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else if(uiState.pricingUnits.hasStock) color.atcOnDefault else color.iconDisabled,
            )
        }
    }
}

/**
 * Uses a default ProductTileUiState with isForCart false, so that state's stock flag decides
 * whether the preview looks enabled.
 */
@Preview(showBackground = true)
@Composable
fun VariantButtonPreview() {
    ThemeV2 {
        VariantButton(
            uiState = ProductTileUiState(),
            onClick = {},
        )
    }
}

/**
 * Passes the same arguments as VariantButtonPreview, so both previews render the same
 * default-style button.
 */
@Preview(showBackground = true)
@Composable
fun VariantButtonVariantPreview() {
    ThemeV2 {
        VariantButton(
            uiState = ProductTileUiState(),
            onClick = {},
        )
    }
}
