/*
 * Adapts a border-width data object to the LdBorderWidthThemeV2 interface by exposing each width
 * as a Compose Dp. The constructor reads each field of the data object once and stores it as a
 * Float in a private backing value. Each overridden getter then turns its backing value into a Dp
 * on every read. Because the copy happens during construction, the theme reflects the data as it
 * stood when the instance was built, and a new instance is needed to pick up different widths.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

/**
 * With no argument, a default-constructed SdmBorderWidthV2Data supplies the widths, so
 * SdmBorderWidthV2() exposes whatever defaults that data class declares. The parameter is not
 * declared val, so it is used only during initialization.
 */
class SdmBorderWidthV2(
    borderData: SdmBorderWidthV2Data = SdmBorderWidthV2Data()
) : LdBorderWidthThemeV2 {

    /**
     * Backing values are plain Float copies made during initialization. For example, a data value
     * of 1 is stored here as 1.0f, and a later reassignment on borderData is not seen by this
     * instance.
     */
    private val atlBorderAddedValue: Float = borderData.atlBorderAdded.toFloat()
    private val variantsSwatchDefaultValue: Float = borderData.variantsSwatchDefault.toFloat()
    private val navTabBorderWidthValue: Float = borderData.navTabBorderWidth.toFloat()
    private val navChipBorderWidthValue: Float = borderData.navChipBorderWidth.toFloat()
    private val shoppingListItemCircleBorderWidthValue: Float = borderData.shoppingListItemCircleBorderWidth.toFloat()
    private val shoppingListItemBorderWidthValue: Float = borderData.shoppingListItemBorderWidth.toFloat()
    private val queryItemBorderWidthValue: Float = borderData.queryItemBorderWidth.toFloat()
    private val progressStampBorderAddedValue: Float = borderData.progressStampBorderAdded.toFloat()
    private val progressStampTrackerBorderValue: Float = borderData.progressStampTrackerBorder.toFloat()
    private val productTileBorderValue: Float = borderData.productTileBorder.toFloat()
    private val productTileGcBorderWidthValue: Float = borderData.productTileGcBorderWidth.toFloat()
    private val miniProductTileBorderWidthValue: Float = borderData.miniProductTileBorderWidth.toFloat()
    private val productTileFrameBorderValue: Float = borderData.productTileFrameBorder.toFloat()
    private val priceInfoBorderWidthValue: Float = borderData.priceInfoBorderWidth.toFloat()
    private val pageControlBorderWidthValue: Float = borderData.pageControlBorderWidth.toFloat()
    private val offerTileMiniBorderValue: Float = borderData.offerTileMiniBorder.toFloat()
    private val menutileBorderWidthValue: Float = borderData.menutileBorderWidth.toFloat()
    private val cardBorderWidthValue: Float = borderData.cardBorderWidth.toFloat()
    private val canvasHeaderDividerValue: Float = borderData.canvasHeaderDivider.toFloat()
    private val buttonBorderWidthValue: Float = borderData.buttonBorderWidth.toFloat()
    private val tableBorderWidthValue: Float = borderData.tableBorderWidth.toFloat()
    private val bannerBorderWidthValue: Float = borderData.bannerBorderWidth.toFloat()
    private val alertBorderValue: Float = borderData.alertBorder.toFloat()
    private val atlDetailBorderValue: Float = borderData.atlDetailBorder.toFloat()
    private val atcInputBorderWidthValue: Float = borderData.atcInputBorderWidth.toFloat()
    /**
     * This value is read from a different data field than miniProductTileBorderWidthValue above,
     * so the two widths can differ.
     */
    private val miniProductTileBorderValue: Float = borderData.miniProductTileBorder.toFloat()
    private val searchQueryItemBorderWidthValue: Float = borderData.searchQueryItemBorderWidth.toFloat()
    private val chipBorderWidthValue: Float = borderData.chipBorderWidth.toFloat()
    /**
     * The generic widths from None to ExtraThick are copied the same way as the component-specific
     * ones and do not feed into them.
     */
    private val borderWidthNoneValue: Float = borderData.borderWidthNone.toFloat()
    private val borderWidthDefaultValue: Float = borderData.borderWidthDefault.toFloat()
    private val borderWidthMediumValue: Float = borderData.borderWidthMedium.toFloat()
    private val borderWidthThickValue: Float = borderData.borderWidthThick.toFloat()
    private val borderWidthExtraThickValue: Float = borderData.borderWidthExtraThick.toFloat()

    /**
     * Each getter is computed rather than stored, so it calls .dp on its backing Float at every
     * access. A backing value of 1.0f reads as 1.dp, and no density or scaling is applied here.
     */
    override val atlBorderAdded: Dp get() = atlBorderAddedValue.dp
    override val variantsSwatchDefault: Dp get() = variantsSwatchDefaultValue.dp
    override val navTabBorderWidth: Dp get() = navTabBorderWidthValue.dp
    override val navChipBorderWidth: Dp get() = navChipBorderWidthValue.dp
    override val shoppingListItemCircleBorderWidth: Dp get() = shoppingListItemCircleBorderWidthValue.dp
    override val shoppingListItemBorderWidth: Dp get() = shoppingListItemBorderWidthValue.dp
    override val queryItemBorderWidth: Dp get() = queryItemBorderWidthValue.dp
    override val progressStampBorderAdded: Dp get() = progressStampBorderAddedValue.dp
    override val progressStampTrackerBorder: Dp get() = progressStampTrackerBorderValue.dp
    override val productTileBorder: Dp get() = productTileBorderValue.dp
    override val productTileGcBorderWidth: Dp get() = productTileGcBorderWidthValue.dp
    override val miniProductTileBorderWidth: Dp get() = miniProductTileBorderWidthValue.dp
    override val productTileFrameBorder: Dp get() = productTileFrameBorderValue.dp
    override val priceInfoBorderWidth: Dp get() = priceInfoBorderWidthValue.dp
    override val pageControlBorderWidth: Dp get() = pageControlBorderWidthValue.dp
    override val offerTileMiniBorder: Dp get() = offerTileMiniBorderValue.dp
    override val menutileBorderWidth: Dp get() = menutileBorderWidthValue.dp
    override val cardBorderWidth: Dp get() = cardBorderWidthValue.dp
    override val canvasHeaderDivider: Dp get() = canvasHeaderDividerValue.dp
    override val buttonBorderWidth: Dp get() = buttonBorderWidthValue.dp
    override val tableBorderWidth: Dp get() = tableBorderWidthValue.dp
    override val bannerBorderWidth: Dp get() = bannerBorderWidthValue.dp
    override val alertBorder: Dp get() = alertBorderValue.dp
    override val atlDetailBorder: Dp get() = atlDetailBorderValue.dp
    override val atcInputBorderWidth: Dp get() = atcInputBorderWidthValue.dp
    override val miniProductTileBorder: Dp get() = miniProductTileBorderValue.dp
    override val searchQueryItemBorderWidth: Dp get() = searchQueryItemBorderWidthValue.dp
    override val chipBorderWidth: Dp get() = chipBorderWidthValue.dp
    /**
     * This carries whatever value the data object held, because nothing here forces it to zero.
     */
    override val borderWidthNone: Dp get() = borderWidthNoneValue.dp
    override val borderWidthDefault: Dp get() = borderWidthDefaultValue.dp
    override val borderWidthMedium: Dp get() = borderWidthMediumValue.dp
    override val borderWidthThick: Dp get() = borderWidthThickValue.dp
    /**
     * Each override reads the backing value of the same name, and that value reads the data field
     * of the same name. Adding a width takes all three: the data field, the backing value and the
     * override.
     */
    override val borderWidthExtraThick: Dp get() = borderWidthExtraThickValue.dp
}
