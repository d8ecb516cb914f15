/*
 * Adapts a plain spacing data holder to the LdSpacingThemeV2 interface by turning each of its
 * numeric spacing fields into a Compose Dp. The class reads one PcxSpacingV2Data at construction,
 * copies every field into a same-named override through the dp extension, and keeps no reference
 * to the data object afterwards. Callers that want different spacing pass their own data instance,
 * while callers that pass nothing get whatever PcxSpacingV2Data's no-argument constructor yields.
 * No property reads another, so the declaration order below carries no meaning.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2

/**
 * spacingData is a plain constructor parameter, not a property, so only the initializers below can
 * see it; any value not captured into a field here cannot be read once construction ends.
 */
class PcxSpacingV2(spacingData: PcxSpacingV2Data = PcxSpacingV2Data()) : LdSpacingThemeV2 {

    /**
     * Each initializer runs once, when the instance is created, and stores a Dp in a backing
     * field, so later reads return that stored Dp rather than going back to spacingData. For
     * example, a source value of 16 becomes 16.dp, which Compose lays out as 32 physical pixels on
     * a screen with density 2.0.
     */
    override val variantsPaddingDefault: Dp = spacingData.variantsPaddingDefault.dp
    override val variantsPaddingLarge: Dp = spacingData.variantsPaddingLarge.dp
    override val variantsSpacingSmall: Dp = spacingData.variantsSpacingSmall.dp
    override val variantsChipPadding: Dp = spacingData.variantsChipPadding.dp
    /**
     * The dp extension does no range checking, so a zero source value yields 0.dp and a negative
     * one yields a negative Dp that goes unchanged to whatever layout code reads it.
     */
    override val navTabPadding: Dp = spacingData.navTabPadding.dp
    override val navChipPaddingVertical: Dp = spacingData.navChipPaddingVertical.dp
    override val navChipPaddingHorizontal: Dp = spacingData.navChipPaddingHorizontal.dp
    override val swapAndSavePadding: Dp = spacingData.swapAndSavePadding.dp
    override val starSpacingDefault: Dp = spacingData.starSpacingDefault.dp
    /**
     * Vertical and horizontal values are separate fields rather than one shared value, so a
     * component can get asymmetric padding, and changing one in the data leaves the other
     * untouched.
     */
    override val snackbarPaddingVertical: Dp = spacingData.snackbarPaddingVertical.dp
    override val snackbarPaddingHorizontal: Dp = spacingData.snackbarPaddingHorizontal.dp
    override val snackbarGapVertical: Dp = spacingData.snackbarGapVertical.dp
    override val snackbarGapHorizontal: Dp = spacingData.snackbarGapHorizontal.dp
    /**
     * Each override name matches its source field name exactly, so renaming a member of
     * LdSpacingThemeV2 means renaming the override here and, to keep the pairing one-to-one, the
     * matching field in PcxSpacingV2Data.
     */
    override val shoppingListItemRowPadding: Dp = spacingData.shoppingListItemRowPadding.dp
    override val shoppingListItemPaddingLarge: Dp = spacingData.shoppingListItemPaddingLarge.dp
    override val shoppingListItemPaddingMedium: Dp = spacingData.shoppingListItemPaddingMedium.dp
    override val shoppingListItemPaddingExtraSmall: Dp = spacingData.shoppingListItemPaddingExtraSmall.dp
    override val sheetPadding: Dp = spacingData.sheetPadding.dp
    override val paddingLeft: Dp = spacingData.paddingLeft.dp
    override val paddingRight: Dp = spacingData.paddingRight.dp
    override val itemTextPaddingTop: Dp = spacingData.itemTextPaddingTop.dp
    override val itemTextPaddingBottom: Dp = spacingData.itemTextPaddingBottom.dp
    /**
     * If LdSpacingThemeV2 gains a new abstract member, this class stops compiling until a matching
     * override line is added here, which keeps the theme and the interface in step.
     */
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
    /**
     * formHoriztonal and the later formHorizontal are two distinct overrides, each fed from its
     * own source field, so a value set for one is not seen through the other.
     */
    override val formVertical: Dp = spacingData.formVertical.dp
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
    /**
     * These button spacings are independent fields, and nothing here derives the interior gap from
     * the vertical or horizontal padding, so each one has to be set in the data on its own.
     */
    override val buttonVertical: Dp = spacingData.buttonVertical.dp
    override val buttonHorizontal: Dp = spacingData.buttonHorizontal.dp
    override val buttonInterior: Dp = spacingData.buttonInterior.dp
    override val buttonUtilityInterior: Dp = spacingData.buttonUtilityInterior.dp
    override val buttonMenuInterior: Dp = spacingData.buttonMenuInterior.dp
    override val tableMediumPadding: Dp = spacingData.tableMediumPadding.dp
    override val tableSmallPadding: Dp = spacingData.tableSmallPadding.dp
    override val bannerPadding: Dp = spacingData.bannerPadding.dp
    override val bannerInner: Dp = spacingData.bannerInner.dp
    override val bannerElementSpacing: Dp = spacingData.bannerElementSpacing.dp
    override val badgePaddingVertical: Dp = spacingData.badgePaddingVertical.dp
    override val badgePaddingHorizontal: Dp = spacingData.badgePaddingHorizontal.dp
    override val badgeStockPadding: Dp = spacingData.badgeStockPadding.dp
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
    override val formHorizontal: Dp = spacingData.formHorizontal.dp
    override val alertSpacing: Dp = spacingData.alertSpacing.dp
    override val alertInnerSpacing: Dp = spacingData.alertInnerSpacing.dp
    /**
     * The element and content scales are copied as given, and no ordering such as small below
     * medium below large is enforced here, so the data decides whether the sizes actually
     * increase.
     */
    override val elementSmall: Dp = spacingData.elementSmall.dp
    override val elementMedium: Dp = spacingData.elementMedium.dp
    override val elementLarge: Dp = spacingData.elementLarge.dp
    override val contentSmall: Dp = spacingData.contentSmall.dp
    override val contentMedium: Dp = spacingData.contentMedium.dp
    override val contentLarge: Dp = spacingData.contentLarge.dp
    override val contentExtraLarge: Dp = spacingData.contentExtraLarge.dp
    override val appBarCartPadding: Dp = spacingData.appBarCartPadding.dp
    override val appBarPaddingHorizontal: Dp = spacingData.appBarPaddingHorizontal.dp
    override val appBarNavIcon: Dp = spacingData.appBarNavIcon.dp
    override val appBarPaddingVertical: Dp = spacingData.appBarPaddingVertical.dp
    override val appBarSearchPadding: Dp = spacingData.appBarSearchPadding.dp
    override val appBarCartButtonSpacing: Dp = spacingData.appBarCartButtonSpacing.dp
    override val appBarCartButtonPaddingHorizontal: Dp = spacingData.appBarCartButtonPaddingHorizontal.dp
    override val appBarCartButtonPaddingVertical: Dp = spacingData.appBarCartButtonPaddingVertical.dp
    override val appBarGapVertical: Dp = spacingData.appBarGapVertical.dp
    override val orderstatusPadding: Dp = spacingData.orderstatusPadding.dp
    override val orderstatusInnerSpacing: Dp = spacingData.orderstatusInnerSpacing.dp
    override val progressStampGap: Dp = spacingData.progressStampGap.dp
    override val canvasHeaderPaddingTop: Dp = spacingData.canvasHeaderPaddingTop.dp
    override val buttonViewAllBetween: Dp = spacingData.buttonViewAllBetween.dp
    override val buttonViewAllBottom: Dp = spacingData.buttonViewAllBottom.dp
    override val buttonViewAllHorizontal: Dp = spacingData.buttonViewAllHorizontal.dp
    override val buttonViewAllInterior: Dp = spacingData.buttonViewAllInterior.dp
    override val buttonViewAllTop: Dp = spacingData.buttonViewAllTop.dp
    override val productcarouselSpacing: Dp = spacingData.productcarouselSpacing.dp
    override val searchPaddingLeft: Dp = spacingData.searchPaddingLeft.dp
    override val searchPaddingRight: Dp = spacingData.searchPaddingRight.dp
    override val searchItemTextPaddingTop: Dp = spacingData.searchItemTextPaddingTop.dp
    override val searchItemTextPaddingBottom: Dp = spacingData.searchItemTextPaddingBottom.dp
    /**
     * componentMarginNone is converted like every other field, so it is 0.dp only when its source
     * value is zero.
     */
    override val componentMarginNone: Dp = spacingData.componentMarginNone.dp
    override val componentMarginExtraSmall: Dp = spacingData.componentMarginExtraSmall.dp
    override val componentMarginSmall: Dp = spacingData.componentMarginSmall.dp
    override val componentMarginMedium: Dp = spacingData.componentMarginMedium.dp
    override val componentMarginLarge: Dp = spacingData.componentMarginLarge.dp
    override val componentMarginExtraLarge: Dp = spacingData.componentMarginExtraLarge.dp
    override val multiStepMedium: Dp = spacingData.multiStepMedium.dp
    override val multiStepSmall: Dp = spacingData.multiStepSmall.dp
    override val gridSpacingDefault: Dp = spacingData.gridSpacingDefault.dp
    override val boxPaddingXs: Dp = spacingData.boxPaddingXs.dp
    override val boxPaddingSm: Dp = spacingData.boxPaddingSm.dp
    override val boxPaddingMd: Dp = spacingData.boxPaddingMd.dp
    override val boxPaddingLg: Dp = spacingData.boxPaddingLg.dp
    override val boxPaddingXl: Dp = spacingData.boxPaddingXl.dp
    /**
     * The numbered spacingSp steps are individual fields, not a list, so there is no index lookup,
     * and code that picks a step by number has to name the property directly.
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
     * spacingBase is copied, not used to compute the steps above, so changing it alone does not
     * rescale spacingSp00 through spacingSp12.
     */
    override val spacingBase: Dp = spacingData.spacingBase.dp
    /**
     * The phone margins are fixed when the instance is built, like every value here, so a
     * different margin means building a new PcxSpacingV2 from different data.
     */
    override val appMarginPhoneSmall: Dp = spacingData.appMarginPhoneSmall.dp
    override val appMarginPhoneLarge: Dp = spacingData.appMarginPhoneLarge.dp
}
