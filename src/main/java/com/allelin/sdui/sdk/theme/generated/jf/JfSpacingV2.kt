/*
 * Converts a set of plain numeric spacing values into Compose Dp measurements and exposes them
 * through the LdSpacingThemeV2 interface. A JfSpacingV2Data instance supplies the raw numbers, and
 * the constructor reads each field once, applies the dp extension and stores the result. Callers
 * that hold the interface therefore get ready-to-use Dp values without touching the data object.
 * Each property maps one-to-one onto the data field of the same name, with no scaling, fallback or
 * arithmetic across fields.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2

/**
 * The default argument builds a JfSpacingV2Data with its own defaults, so JfSpacingV2() needs no
 * input, and a populated data object can be passed to supply other numbers. Every property below
 * is a val with an initializer, so it is evaluated once during construction and not on each
 * access. If the data object changes afterwards, this instance keeps the values it read, so build
 * a new instance to pick up new numbers.
 */
class JfSpacingV2(spacingData: JfSpacingV2Data = JfSpacingV2Data()) : LdSpacingThemeV2 {

  /**
   * For example, a data value of 16 becomes 16.dp, which Compose draws as 32 px on a screen with
   * density 2.0. The dp extension does no validation, so zero or negative numbers come through
   * unchanged.
   */
  override val variantsPaddingDefault = spacingData.variantsPaddingDefault.dp

  override val variantsPaddingLarge = spacingData.variantsPaddingLarge.dp

  override val variantsSpacingSmall = spacingData.variantsSpacingSmall.dp

  override val variantsChipPadding = spacingData.variantsChipPadding.dp

  override val navTabPadding = spacingData.navTabPadding.dp

  /**
   * The vertical and horizontal chip paddings come from separate data fields, so they can differ,
   * and changing one in the data leaves the other as it was.
   */
  override val navChipPaddingVertical = spacingData.navChipPaddingVertical.dp

  override val navChipPaddingHorizontal = spacingData.navChipPaddingHorizontal.dp

  override val swapAndSavePadding = spacingData.swapAndSavePadding.dp

  override val starSpacingDefault = spacingData.starSpacingDefault.dp

  override val snackbarPaddingVertical = spacingData.snackbarPaddingVertical.dp

  override val snackbarPaddingHorizontal = spacingData.snackbarPaddingHorizontal.dp

  override val snackbarGapVertical = spacingData.snackbarGapVertical.dp

  override val snackbarGapHorizontal = spacingData.snackbarGapHorizontal.dp

  override val shoppingListItemRowPadding = spacingData.shoppingListItemRowPadding.dp

  override val shoppingListItemPaddingLarge = spacingData.shoppingListItemPaddingLarge.dp

  override val shoppingListItemPaddingMedium = spacingData.shoppingListItemPaddingMedium.dp

  override val shoppingListItemPaddingExtraSmall = spacingData.shoppingListItemPaddingExtraSmall.dp

  override val sheetPadding = spacingData.sheetPadding.dp

  /**
   * paddingLeft and paddingRight are independent values, so a layout that reads both can end up
   * with uneven side padding if the data gives them different numbers.
   */
  override val paddingLeft = spacingData.paddingLeft.dp

  override val paddingRight = spacingData.paddingRight.dp

  override val itemTextPaddingTop = spacingData.itemTextPaddingTop.dp

  override val itemTextPaddingBottom = spacingData.itemTextPaddingBottom.dp

  override val productTilePadding = spacingData.productTilePadding.dp

  override val productTileScrollerSpacing = spacingData.productTileScrollerSpacing.dp

  override val productTileFrameBadgePadding = spacingData.productTileFrameBadgePadding.dp

  override val offerTileHeaderPaddingVertical = spacingData.offerTileHeaderPaddingVertical.dp

  override val offerTileHeaderGap = spacingData.offerTileHeaderGap.dp

  override val offerTileGap = spacingData.offerTileGap.dp

  override val offerTilePadding = spacingData.offerTilePadding.dp

  override val menutilePadding = spacingData.menutilePadding.dp

  override val imageGalleryZoomPadding = spacingData.imageGalleryZoomPadding.dp

  override val fulfillmentItemPadding = spacingData.fulfillmentItemPadding.dp

  override val fulfillmentItemPaddingSm = spacingData.fulfillmentItemPaddingSm.dp

  override val formVertical = spacingData.formVertical.dp

  /**
   * formHoriztonal and formHorizontal further down are two distinct properties, each backed by a
   * data field with exactly that name, so setting one in the data object has no effect on the
   * other.
   */
  override val formHoriztonal = spacingData.formHoriztonal.dp

  override val formInterior = spacingData.formInterior.dp

  override val filtersItemSpacing = spacingData.filtersItemSpacing.dp

  override val filtersDropdownPadding = spacingData.filtersDropdownPadding.dp

  override val filtersButtonInnerSpacing = spacingData.filtersButtonInnerSpacing.dp

  override val dialogInner = spacingData.dialogInner.dp

  override val dialogOuter = spacingData.dialogOuter.dp

  override val dialogText = spacingData.dialogText.dp

  override val controlLabelPadding = spacingData.controlLabelPadding.dp

  override val cardInner = spacingData.cardInner.dp

  override val cardContentPadding = spacingData.cardContentPadding.dp

  override val cardElementSpacing = spacingData.cardElementSpacing.dp

  override val cardInfoPadding = spacingData.cardInfoPadding.dp

  override val buttonVertical = spacingData.buttonVertical.dp

  override val buttonHorizontal = spacingData.buttonHorizontal.dp

  override val buttonInterior = spacingData.buttonInterior.dp

  override val buttonUtilityInterior = spacingData.buttonUtilityInterior.dp

  override val buttonMenuInterior = spacingData.buttonMenuInterior.dp

  override val tableMediumPadding = spacingData.tableMediumPadding.dp

  override val tableSmallPadding = spacingData.tableSmallPadding.dp

  override val bannerPadding = spacingData.bannerPadding.dp

  override val bannerInner = spacingData.bannerInner.dp

  override val bannerElementSpacing = spacingData.bannerElementSpacing.dp

  override val badgePaddingVertical = spacingData.badgePaddingVertical.dp

  override val badgePaddingHorizontal = spacingData.badgePaddingHorizontal.dp

  override val badgeStockPadding = spacingData.badgeStockPadding.dp

  override val alertOuter = spacingData.alertOuter.dp

  override val alertInner = spacingData.alertInner.dp

  override val actionSheetButtonPadding = spacingData.actionSheetButtonPadding.dp

  override val accordionSpacing = spacingData.accordionSpacing.dp

  override val atlPadding = spacingData.atlPadding.dp

  override val atlPaddingVerticalDetail = spacingData.atlPaddingVerticalDetail.dp

  override val atlPaddingHorizontalDetail = spacingData.atlPaddingHorizontalDetail.dp

  override val atlGap = spacingData.atlGap.dp

  override val atcPaddingVertical = spacingData.atcPaddingVertical.dp

  override val atcPaddingHorizontal = spacingData.atcPaddingHorizontal.dp

  override val alertSpacing = spacingData.alertSpacing.dp

  override val alertInnerSpacing = spacingData.alertInnerSpacing.dp

  override val appBarCartPadding = spacingData.appBarCartPadding.dp

  override val appBarPaddingHorizontal = spacingData.appBarPaddingHorizontal.dp

  override val appBarNavIcon = spacingData.appBarNavIcon.dp

  override val appBarPaddingVertical = spacingData.appBarPaddingVertical.dp

  override val appBarSearchPadding = spacingData.appBarSearchPadding.dp

  override val appBarCartButtonSpacing = spacingData.appBarCartButtonSpacing.dp

  override val appBarCartButtonPaddingHorizontal = spacingData.appBarCartButtonPaddingHorizontal.dp

  override val appBarCartButtonPaddingVertical = spacingData.appBarCartButtonPaddingVertical.dp

  override val appBarGapVertical = spacingData.appBarGapVertical.dp

  override val buttonBetween = spacingData.buttonBetween.dp

  override val buttonViewAllBetween = spacingData.buttonViewAllBetween.dp

  override val buttonViewAllBottom = spacingData.buttonViewAllBottom.dp

  override val buttonViewAllHorizontal = spacingData.buttonViewAllHorizontal.dp

  override val buttonViewAllInterior = spacingData.buttonViewAllInterior.dp

  override val buttonViewAllTop = spacingData.buttonViewAllTop.dp

  /**
   * Reads spacingData.formHorizontal, not formHoriztonal, and the two can hold different numbers.
   */
  override val formHorizontal = spacingData.formHorizontal.dp

  override val progressStampGap = spacingData.progressStampGap.dp

  override val componentMarginLarge = spacingData.componentMarginLarge.dp

  /**
   * If the data field holds 0, this yields 0.dp, which adds no space when used, so
   * Modifier.padding(0.dp) leaves the layout as it was.
   */
  override val componentMarginNone = spacingData.componentMarginNone.dp

  override val componentMarginExtraSmall = spacingData.componentMarginExtraSmall.dp

  override val componentMarginSmall = spacingData.componentMarginSmall.dp

  override val componentMarginMedium = spacingData.componentMarginMedium.dp

  override val componentMarginExtraLarge = spacingData.componentMarginExtraLarge.dp

  /**
   * The element, content and component margin groups are independent fields, and no property here
   * is derived from another. Any size ordering, such as elementSmall below elementLarge, holds
   * only if the data object supplies numbers in that order.
   */
  override val elementSmall = spacingData.elementSmall.dp

  override val elementMedium = spacingData.elementMedium.dp

  override val elementLarge = spacingData.elementLarge.dp

  override val contentSmall = spacingData.contentSmall.dp

  override val contentMedium = spacingData.contentMedium.dp

  override val contentLarge = spacingData.contentLarge.dp

  override val contentExtraLarge = spacingData.contentExtraLarge.dp

  override val orderstatusPadding = spacingData.orderstatusPadding.dp

  override val orderstatusInnerSpacing = spacingData.orderstatusInnerSpacing.dp

  override val canvasHeaderPaddingTop = spacingData.canvasHeaderPaddingTop.dp

  override val productcarouselSpacing = spacingData.productcarouselSpacing.dp

  /**
   * searchPaddingLeft and searchPaddingRight read their own data fields and do not fall back to
   * paddingLeft or paddingRight. Any default for them comes from JfSpacingV2Data, not from this
   * class.
   */
  override val searchPaddingLeft = spacingData.searchPaddingLeft.dp

  override val searchPaddingRight = spacingData.searchPaddingRight.dp

  override val searchItemTextPaddingTop = spacingData.searchItemTextPaddingTop.dp

  override val searchItemTextPaddingBottom = spacingData.searchItemTextPaddingBottom.dp

  override val multiStepMedium = spacingData.multiStepMedium.dp

  override val multiStepSmall = spacingData.multiStepSmall.dp

  override val gridSpacingDefault = spacingData.gridSpacingDefault.dp

  override val boxPaddingXs = spacingData.boxPaddingXs.dp

  override val boxPaddingSm = spacingData.boxPaddingSm.dp

  override val boxPaddingMd = spacingData.boxPaddingMd.dp

  override val boxPaddingLg = spacingData.boxPaddingLg.dp

  override val boxPaddingXl = spacingData.boxPaddingXl.dp

  /**
   * The spacingSp00 to spacingSp12 series is a direct conversion like every other property, and
   * none of it is computed from spacingBase. Editing spacingBase alone therefore does not shift
   * the rest of the scale.
   */
  override val spacingSp00 = spacingData.spacingSp00.dp

  override val spacingSp01 = spacingData.spacingSp01.dp

  override val spacingSp02 = spacingData.spacingSp02.dp

  override val spacingSp03 = spacingData.spacingSp03.dp

  override val spacingSp04 = spacingData.spacingSp04.dp

  override val spacingSp05 = spacingData.spacingSp05.dp

  override val spacingSp06 = spacingData.spacingSp06.dp

  override val spacingSp07 = spacingData.spacingSp07.dp

  override val spacingSp08 = spacingData.spacingSp08.dp

  override val spacingSp09 = spacingData.spacingSp09.dp

  override val spacingSp10 = spacingData.spacingSp10.dp

  override val spacingSp11 = spacingData.spacingSp11.dp

  override val spacingSp12 = spacingData.spacingSp12.dp

  /**
   * spacingBase is converted the same way, so a base of 4 gives 4.dp. A caller wanting multiples
   * must multiply the Dp itself, for example spacingBase * 3, which gives 12.dp.
   */
  override val spacingBase = spacingData.spacingBase.dp

  /**
   * Both phone margins are exposed as they are, and this class does not choose between them by
   * screen size, so that choice belongs to the code reading the theme.
   */
  override val appMarginPhoneSmall = spacingData.appMarginPhoneSmall.dp

  override val appMarginPhoneLarge = spacingData.appMarginPhoneLarge.dp

}
