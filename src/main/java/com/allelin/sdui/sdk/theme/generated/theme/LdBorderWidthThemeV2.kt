/*
 * Declares the border widths the theme exposes to components as Dp getters, every one defaulting
 * to 0.dp. An implementing theme overrides the widths it uses, and the rest stay at zero. There is
 * no state and no required call order.
 */
package com.allelin.sdui.sdk.theme.generated.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * AUTO GENERATED - Do not modify.
 */
interface LdBorderWidthThemeV2 {
    val atcInputBorderWidth: Dp
        get() = 0.dp

    val buttonBorderWidth: Dp
        get() = 0.dp

    val canvasHeaderDivider: Dp
        get() = 0.dp

    val cardBorderWidth: Dp
        get() = 0.dp

    val chipBorderWidth: Dp
        get() = 0.dp

    val miniProductTileBorder: Dp
        get() = 0.dp

    /**
     * This slot and miniProductTileBorder above are distinct members, and overriding one does not
     * change the other.
     */
    val miniProductTileBorderWidth: Dp
        get() = 0.dp

    val navChipBorderWidth: Dp
        get() = 0.dp

    val navTabBorderWidth: Dp
        get() = 0.dp

    val offerTileMiniBorder: Dp
        get() = 0.dp

    val pageControlBorderWidth: Dp
        get() = 0.dp

    val priceInfoBorderWidth: Dp
        get() = 0.dp

    val productTileBorder: Dp
        get() = 0.dp

    val productTileFrameBorder: Dp
        get() = 0.dp

    val productTileGcBorderWidth: Dp
        get() = 0.dp

    val progressStampBorderAdded: Dp
        get() = 0.dp

    val progressStampTrackerBorder: Dp
        get() = 0.dp

    val queryItemBorderWidth: Dp
        get() = 0.dp

    val searchQueryItemBorderWidth: Dp
        get() = 0.dp

    val shoppingListItemBorderWidth: Dp
        get() = 0.dp

    val shoppingListItemCircleBorderWidth: Dp
        get() = 0.dp

    val tableBorderWidth: Dp
        get() = 0.dp

    val alertBorder: Dp
        get() = 0.dp

    val atlBorderAdded: Dp
        get() = 0.dp

    val atlDetailBorder: Dp
        get() = 0.dp

    val bannerBorderWidth: Dp
        get() = 0.dp

    val menutileBorderWidth: Dp
        get() = 0.dp

    val variantsSwatchDefault: Dp
        get() = 0.dp

    val borderWidthDefault: Dp
        get() = 0.dp

    val borderWidthExtraThick: Dp
        get() = 0.dp

    val borderWidthMedium: Dp
        get() = 0.dp

    /**
     * Each default here is 0.dp, which equals Dp.Hairline. Compose's Modifier.border draws a
     * one-pixel hairline for that width rather than nothing, so a caller wanting no border has to
     * leave the modifier off.
     */
    val borderWidthNone: Dp
        get() = 0.dp

    val borderWidthThick: Dp
        get() = 0.dp
}
