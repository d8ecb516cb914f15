/*
 * Turns one raw spacing data object into the Compose Dp values that the LdSpacingThemeV2 interface
 * exposes. The constructor reads each field of the data object once and wraps it in a Dp. The
 * result is stored in a read-only property, so callers that go through the interface get fixed Dp
 * values and never touch the data object. Supplying a different data object is the only way this
 * class produces a different set of spacings.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2

/**
 * With no argument, the values come from whatever defaults PcoSpacingV2Data() carries. spacingData
 * is a plain constructor parameter, not a property, so it is not kept on the instance: only the
 * converted Dp values are. Later changes to the data object have no effect here. Properties are
 * set top to bottom during construction, and none is reassigned afterwards, so one instance yields
 * the same spacings on every read.
 */
class PcoSpacingV2(spacingData: PcoSpacingV2Data = PcoSpacingV2Data()): LdSpacingThemeV2 {
    /**
     * The dp extension only tags the number as density-independent pixels, so a field holding 16
     * becomes 16.dp. Conversion to real pixels happens later against a Density during layout.
     * Nothing here clamps or checks the number, so negative or zero values pass through unchanged.
     */
    override val variantsPaddingDefault: Dp = spacingData.variantsPaddingDefault.dp
    override val variantsPaddingLarge: Dp = spacingData.variantsPaddingLarge.dp
    override val variantsSpacingSmall: Dp = spacingData.variantsSpacingSmall.dp
    override val variantsChipPadding: Dp = spacingData.variantsChipPadding.dp
    override val navTabPadding: Dp = spacingData.navTabPadding.dp
    /**
     * The vertical and horizontal values are separate fields, so each axis is set on its own.
     * Changing one leaves the other as it is.
     */
    override val navChipPaddingVertical: Dp = spacingData.navChipPaddingVertical.dp
    override val navChipPaddingHorizontal: Dp = spacingData.navChipPaddingHorizontal.dp
    override val swapAndSavePadding: Dp = spacingData.swapAndSavePadding.dp
    override val starSpacingDefault: Dp = spacingData.starSpacingDefault.dp
    override val snackbarPaddingVertical: Dp = spacingData.snackbarPaddingVertical.dp
    override val snackbarPaddingHorizontal: Dp = spacingData.snackbarPaddingHorizontal.dp
    override val snackbarGapVertical: Dp = spacingData.snackbarGapVertical.dp
    override val snackbarGapHorizontal: Dp = spacingData.snackbarGapHorizontal.dp
    override val shoppingListItemRowPadding: Dp = spacingData.shoppingListItemRowPadding.dp
    override val shoppingListItemPaddingLarge: Dp = spacingData.shoppingListItemPaddingLarge.dp
    override val shoppingListItemPaddingMedium: Dp = spacingData.shoppingListItemPaddingMedium.dp
    override val shoppingListItemPaddingExtraSmall: Dp = spacingData.shoppingListItemPaddingExtraSmall.dp
    override val sheetPadding: Dp = spacingData.sheetPadding.dp
    /**
     * paddingLeft and paddingRight are separate values with no mirroring, so an asymmetric pair in
     * the data stays asymmetric here.
     */
    override val paddingLeft: Dp = spacingData.paddingLeft.dp
    override val paddingRight: Dp = spacingData.paddingRight.dp
    override val itemTextPaddingTop: Dp = spacingData.itemTextPaddingTop.dp
    override val itemTextPaddingBottom: Dp = spacingData.itemTextPaddingBottom.dp
    override val productTilePadding: Dp = spacingData.productTilePadding.dp
    override val productTileScrollerSpacing: Dp = spacingData.productTileScrollerSpacing.dp
    override val productTileFrameBadgePadding: Dp = spacingData.productTileFrameBadgePadding.dp
    override val offerTileHeaderPaddingVertical: Dp = spacingData.offerTileHeaderPaddingVertical.dp
    override val offerTileHeaderGap: Dp = spacingData.offerTileHeaderGap.dp
    override val offerTileGap: Dp = spacingData.offerTileGap.dp
    override val offerTilePadding: Dp = spacingData.offerTilePadding.dp
    override val menutilePadding: Dp = spacingData.menutilePadding.dp
    override val imageGalleryZoomPadding: Dp = spacingData.imageGalleryZoomPadding.dp
    override val fulfillmentItemPadding: Dp = spacingData.fulfillmentItemPadding.dp
    override val fulfillmentItemPaddingSm: Dp = spacingData.fulfillmentItemPaddingSm.dp
    override val formVertical: Dp = spacingData.formVertical.dp
    /**
     * Copied like every other property. The value is taken directly from the data field of the
     * same name, with no fallback to another field.
     */
    override val formHoriztonal: Dp = spacingData.formHoriztonal.dp
    override val formInterior: Dp = spacingData.formInterior.dp
    override val filtersItemSpacing: Dp = spacingData.filtersItemSpacing.dp
    override val filtersDropdownPadding: Dp = spacingData.filtersDropdownPadding.dp
    override val filtersButtonInnerSpacing: Dp = spacingData.filtersButtonInnerSpacing.dp
    override val dialogInner: Dp = spacingData.dialogInner.dp
    override val dialogOuter: Dp = spacingData.dialogOuter.dp
    override val dialogText: Dp = spacingData.dialogText.dp
    override val controlLabelPadding: Dp = spacingData.controlLabelPadding.dp
    override val cardInner: Dp = spacingData.cardInner.dp
    override val cardContentPadding: Dp = spacingData.cardContentPadding.dp
    override val cardElementSpacing: Dp = spacingData.cardElementSpacing.dp
    override val cardInfoPadding: Dp = spacingData.cardInfoPadding.dp
    override val buttonVertical: Dp = spacingData.buttonVertical.dp
    override val buttonHorizontal: Dp = spacingData.buttonHorizontal.dp
    override val buttonInterior: Dp = spacingData.buttonInterior.dp
    override val buttonUtilityInterior: Dp = spacingData.buttonUtilityInterior.dp
    override val buttonMenuInterior: Dp = spacingData.buttonMenuInterior.dp
    /**
     * The medium and small table paddings are independent reads. This class does not require
     * medium to be larger than small.
     */
    override val tableMediumPadding: Dp = spacingData.tableMediumPadding.dp
    override val tableSmallPadding: Dp = spacingData.tableSmallPadding.dp
    override val bannerPadding: Dp = spacingData.bannerPadding.dp
    override val bannerInner: Dp = spacingData.bannerInner.dp
    override val bannerElementSpacing: Dp = spacingData.bannerElementSpacing.dp
    override val badgePaddingVertical: Dp = spacingData.badgePaddingVertical.dp
    override val badgePaddingHorizontal: Dp = spacingData.badgePaddingHorizontal.dp
    override val badgeStockPadding: Dp = spacingData.badgeStockPadding.dp
    override val appBarSearchPadding: Dp = spacingData.appBarSearchPadding.dp
    override val appBarNavIcon: Dp = spacingData.appBarNavIcon.dp
    override val appBarCartPadding: Dp = spacingData.appBarCartPadding.dp
    override val appBarPaddingHorizontal: Dp = spacingData.appBarPaddingHorizontal.dp
    override val appBarPaddingVertical: Dp = spacingData.appBarPaddingVertical.dp
    override val appBarCartButtonSpacing: Dp = spacingData.appBarCartButtonSpacing.dp
    override val appBarCartButtonPaddingHorizontal: Dp = spacingData.appBarCartButtonPaddingHorizontal.dp
    override val appBarCartButtonPaddingVertical: Dp = spacingData.appBarCartButtonPaddingVertical.dp
    override val appBarGapVertical: Dp = spacingData.appBarGapVertical.dp
    override val alertOuter: Dp = spacingData.alertOuter.dp
    override val alertInner: Dp = spacingData.alertInner.dp
    override val actionSheetButtonPadding: Dp = spacingData.actionSheetButtonPadding.dp
    override val accordionSpacing: Dp = spacingData.accordionSpacing.dp
    override val atlPadding: Dp = spacingData.atlPadding.dp
    override val atlPaddingVerticalDetail: Dp = spacingData.atlPaddingVerticalDetail.dp
    override val atlPaddingHorizontalDetail: Dp = spacingData.atlPaddingHorizontalDetail.dp
    override val atlGap: Dp = spacingData.atlGap.dp
    override val atcPaddingVertical: Dp = spacingData.atcPaddingVertical.dp
    override val atcPaddingHorizontal: Dp = spacingData.atcPaddingHorizontal.dp
    override val buttonBetween: Dp = spacingData.buttonBetween.dp
    /**
     * Separate from formHoriztonal above. Each reads its own data field, so setting one in the
     * data leaves the other at whatever value its own field holds.
     */
    override val formHorizontal: Dp = spacingData.formHorizontal.dp
    override val alertSpacing: Dp = spacingData.alertSpacing.dp
    override val alertInnerSpacing: Dp = spacingData.alertInnerSpacing.dp
    override val buttonViewAllBetween: Dp = spacingData.buttonViewAllBetween.dp
    override val buttonViewAllBottom: Dp = spacingData.buttonViewAllBottom.dp
    override val buttonViewAllHorizontal: Dp = spacingData.buttonViewAllHorizontal.dp
    override val buttonViewAllInterior: Dp = spacingData.buttonViewAllInterior.dp
    override val buttonViewAllTop: Dp = spacingData.buttonViewAllTop.dp
    /**
     * The content and element size steps below are read one by one. Their order, small through
     * extra large, is not enforced here, so the data alone decides whether they increase.
     */
    override val contentSmall: Dp = spacingData.contentSmall.dp
    override val contentMedium: Dp = spacingData.contentMedium.dp
    override val contentLarge: Dp = spacingData.contentLarge.dp
    override val contentExtraLarge: Dp = spacingData.contentExtraLarge.dp
    override val canvasHeaderPaddingTop: Dp = spacingData.canvasHeaderPaddingTop.dp
    override val elementSmall: Dp = spacingData.elementSmall.dp
    override val elementMedium: Dp = spacingData.elementMedium.dp
    override val elementLarge: Dp = spacingData.elementLarge.dp
    override val orderstatusPadding: Dp = spacingData.orderstatusPadding.dp
    override val orderstatusInnerSpacing: Dp = spacingData.orderstatusInnerSpacing.dp
    override val progressStampGap: Dp = spacingData.progressStampGap.dp
    override val productcarouselSpacing: Dp = spacingData.productcarouselSpacing.dp
    /**
     * The search padding fields are not linked to paddingLeft, paddingRight or the item text
     * paddings above. Updating those does not change these, and the reverse holds too.
     */
    override val searchPaddingLeft: Dp = spacingData.searchPaddingLeft.dp
    override val searchPaddingRight: Dp = spacingData.searchPaddingRight.dp
    override val searchItemTextPaddingTop: Dp = spacingData.searchItemTextPaddingTop.dp
    override val searchItemTextPaddingBottom: Dp = spacingData.searchItemTextPaddingBottom.dp
    /**
     * Even the "none" margin is read from the data rather than fixed at zero. It is 0.dp only if
     * the data field holds 0.
     */
    override val componentMarginNone: Dp = spacingData.componentMarginNone.dp
    override val componentMarginExtraSmall: Dp = spacingData.componentMarginExtraSmall.dp
    override val componentMarginSmall: Dp = spacingData.componentMarginSmall.dp
    override val componentMarginMedium: Dp = spacingData.componentMarginMedium.dp
    override val componentMarginLarge: Dp = spacingData.componentMarginLarge.dp
    override val componentMarginExtraLarge: Dp = spacingData.componentMarginExtraLarge.dp
    /**
     * The two multi-step values are independent. No relation between medium and small is checked.
     */
    override val multiStepMedium: Dp = spacingData.multiStepMedium.dp
    override val multiStepSmall: Dp = spacingData.multiStepSmall.dp
    override val gridSpacingDefault: Dp = spacingData.gridSpacingDefault.dp
    /**
     * The box paddings from Xs to Xl are five independent reads with no ordering check between
     * them.
     */
    override val boxPaddingXs: Dp = spacingData.boxPaddingXs.dp
    override val boxPaddingSm: Dp = spacingData.boxPaddingSm.dp
    override val boxPaddingMd: Dp = spacingData.boxPaddingMd.dp
    override val boxPaddingLg: Dp = spacingData.boxPaddingLg.dp
    override val boxPaddingXl: Dp = spacingData.boxPaddingXl.dp
    /**
     * The numbered scale from spacingSp00 to spacingSp12 is thirteen separate fields. No step is
     * computed from another, so a gap or reversal in the data shows up unchanged in the theme.
     */
    override val spacingSp00: Dp = spacingData.spacingSp00.dp
    override val spacingSp01: Dp = spacingData.spacingSp01.dp
    override val spacingSp02: Dp = spacingData.spacingSp02.dp
    override val spacingSp03: Dp = spacingData.spacingSp03.dp
    override val spacingSp04: Dp = spacingData.spacingSp04.dp
    override val spacingSp05: Dp = spacingData.spacingSp05.dp
    override val spacingSp06: Dp = spacingData.spacingSp06.dp
    override val spacingSp07: Dp = spacingData.spacingSp07.dp
    override val spacingSp08: Dp = spacingData.spacingSp08.dp
    override val spacingSp09: Dp = spacingData.spacingSp09.dp
    override val spacingSp10: Dp = spacingData.spacingSp10.dp
    override val spacingSp11: Dp = spacingData.spacingSp11.dp
    override val spacingSp12: Dp = spacingData.spacingSp12.dp
    /**
     * spacingBase is stored like the rest and not used to derive any other value here. Changing it
     * in the data does not rescale the numbered scale or any other property.
     */
    override val spacingBase: Dp = spacingData.spacingBase.dp
    /**
     * These are the last values copied from spacingData.
     */
    override val appMarginPhoneSmall: Dp = spacingData.appMarginPhoneSmall.dp
    /**
     * To add a spacing, the data class needs the new field and this class needs a matching
     * override. If the interface declares the new property without a default body, this class does
     * not compile until the override is added.
     */
    override val appMarginPhoneLarge: Dp = spacingData.appMarginPhoneLarge.dp
}
