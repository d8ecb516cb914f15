package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2

/**
 * Adapts a JfSpacingV2Data to LdSpacingThemeV2 by forwarding each member to the field of the same
 * name. Omitting the argument uses JfSpacingV2Data() for every value. spacingData is only a
 * constructor parameter, so the instance keeps no reference to it once built.
 */
class JfSpacingV2(spacingData: JfSpacingV2Data = JfSpacingV2Data()) : LdSpacingThemeV2 {

  /**
   * Each initializer runs once, at construction. If a field of spacingData is later reassigned,
   * this class keeps the value read at that moment. A new JfSpacingV2 is needed to pick up a
   * change. No member declares its type, so each is inferred from the matching JfSpacingV2Data
   * field. Changing a field's type there changes it here too, and that fails to compile unless it
   * still fits the type LdSpacingThemeV2 declares for that member.
   */
  override val variantsPaddingDefault = spacingData.variantsPaddingDefault

  override val variantsPaddingLarge = spacingData.variantsPaddingLarge

  override val variantsSpacingSmall = spacingData.variantsSpacingSmall

  override val variantsChipPadding = spacingData.variantsChipPadding

  override val navTabPadding = spacingData.navTabPadding

  override val navChipPaddingVertical = spacingData.navChipPaddingVertical

  override val navChipPaddingHorizontal = spacingData.navChipPaddingHorizontal

  override val swapAndSavePadding = spacingData.swapAndSavePadding

  override val starSpacingDefault = spacingData.starSpacingDefault

  override val snackbarPaddingVertical = spacingData.snackbarPaddingVertical

  override val snackbarPaddingHorizontal = spacingData.snackbarPaddingHorizontal

  override val snackbarGapVertical = spacingData.snackbarGapVertical

  override val snackbarGapHorizontal = spacingData.snackbarGapHorizontal

  override val shoppingListItemRowPadding = spacingData.shoppingListItemRowPadding

  override val shoppingListItemPaddingLarge = spacingData.shoppingListItemPaddingLarge

  override val shoppingListItemPaddingMedium = spacingData.shoppingListItemPaddingMedium

  override val shoppingListItemPaddingExtraSmall = spacingData.shoppingListItemPaddingExtraSmall

  override val sheetPadding = spacingData.sheetPadding

  override val paddingLeft = spacingData.paddingLeft

  override val paddingRight = spacingData.paddingRight

  override val itemTextPaddingTop = spacingData.itemTextPaddingTop

  override val itemTextPaddingBottom = spacingData.itemTextPaddingBottom

  override val productTilePadding = spacingData.productTilePadding

  override val productTileScrollerSpacing = spacingData.productTileScrollerSpacing

  override val productTileFrameBadgePadding = spacingData.productTileFrameBadgePadding

  override val offerTileHeaderPaddingVertical = spacingData.offerTileHeaderPaddingVertical

  override val offerTileHeaderGap = spacingData.offerTileHeaderGap

  override val offerTileGap = spacingData.offerTileGap

  override val offerTilePadding = spacingData.offerTilePadding

  override val menutilePadding = spacingData.menutilePadding

  override val imageGalleryZoomPadding = spacingData.imageGalleryZoomPadding

  override val fulfillmentItemPadding = spacingData.fulfillmentItemPadding

  override val fulfillmentItemPaddingSm = spacingData.fulfillmentItemPaddingSm

  override val formVertical = spacingData.formVertical

  /**
   * formHoriztonal and formHorizontal (below) are separate members, each read from its own field.
   * Renaming or removing either one here, in JfSpacingV2Data or in LdSpacingThemeV2 has to be done
   * in all three places.
   */
  override val formHoriztonal = spacingData.formHoriztonal

  override val formInterior = spacingData.formInterior

  override val filtersItemSpacing = spacingData.filtersItemSpacing

  override val filtersDropdownPadding = spacingData.filtersDropdownPadding

  override val filtersButtonInnerSpacing = spacingData.filtersButtonInnerSpacing

  override val dialogInner = spacingData.dialogInner

  override val dialogOuter = spacingData.dialogOuter

  override val dialogText = spacingData.dialogText

  override val controlLabelPadding = spacingData.controlLabelPadding

  override val cardInner = spacingData.cardInner

  override val cardContentPadding = spacingData.cardContentPadding

  override val cardElementSpacing = spacingData.cardElementSpacing

  override val cardInfoPadding = spacingData.cardInfoPadding

  override val buttonVertical = spacingData.buttonVertical

  override val buttonHorizontal = spacingData.buttonHorizontal

  override val buttonInterior = spacingData.buttonInterior

  override val buttonUtilityInterior = spacingData.buttonUtilityInterior

  override val buttonMenuInterior = spacingData.buttonMenuInterior

  override val tableMediumPadding = spacingData.tableMediumPadding

  override val tableSmallPadding = spacingData.tableSmallPadding

  override val bannerPadding = spacingData.bannerPadding

  override val bannerInner = spacingData.bannerInner

  override val bannerElementSpacing = spacingData.bannerElementSpacing

  override val badgePaddingVertical = spacingData.badgePaddingVertical

  override val badgePaddingHorizontal = spacingData.badgePaddingHorizontal

  override val badgeStockPadding = spacingData.badgeStockPadding

  override val alertOuter = spacingData.alertOuter

  override val alertInner = spacingData.alertInner

  override val actionSheetButtonPadding = spacingData.actionSheetButtonPadding

  override val accordionSpacing = spacingData.accordionSpacing

  override val atlPadding = spacingData.atlPadding

  override val atlPaddingVerticalDetail = spacingData.atlPaddingVerticalDetail

  override val atlPaddingHorizontalDetail = spacingData.atlPaddingHorizontalDetail

  override val atlGap = spacingData.atlGap

  override val atcPaddingVertical = spacingData.atcPaddingVertical

  override val atcPaddingHorizontal = spacingData.atcPaddingHorizontal

  override val alertSpacing = spacingData.alertSpacing

  override val alertInnerSpacing = spacingData.alertInnerSpacing

  override val appBarCartPadding = spacingData.appBarCartPadding

  override val appBarPaddingHorizontal = spacingData.appBarPaddingHorizontal

  override val appBarNavIcon = spacingData.appBarNavIcon

  override val appBarPaddingVertical = spacingData.appBarPaddingVertical

  override val appBarSearchPadding = spacingData.appBarSearchPadding

  override val appBarCartButtonSpacing = spacingData.appBarCartButtonSpacing

  override val appBarCartButtonPaddingHorizontal = spacingData.appBarCartButtonPaddingHorizontal

  override val appBarCartButtonPaddingVertical = spacingData.appBarCartButtonPaddingVertical

  override val appBarGapVertical = spacingData.appBarGapVertical

  override val buttonBetween = spacingData.buttonBetween

  override val buttonViewAllBetween = spacingData.buttonViewAllBetween

  override val buttonViewAllBottom = spacingData.buttonViewAllBottom

  override val buttonViewAllHorizontal = spacingData.buttonViewAllHorizontal

  override val buttonViewAllInterior = spacingData.buttonViewAllInterior

  override val buttonViewAllTop = spacingData.buttonViewAllTop

  /**
   * Read independently of formHoriztonal above, so the two can hold different values.
   */
  override val formHorizontal = spacingData.formHorizontal

  override val progressStampGap = spacingData.progressStampGap

  override val componentMarginLarge = spacingData.componentMarginLarge

  override val componentMarginNone = spacingData.componentMarginNone

  override val componentMarginExtraSmall = spacingData.componentMarginExtraSmall

  override val componentMarginSmall = spacingData.componentMarginSmall

  override val componentMarginMedium = spacingData.componentMarginMedium

  override val componentMarginExtraLarge = spacingData.componentMarginExtraLarge

  override val elementSmall = spacingData.elementSmall

  override val elementMedium = spacingData.elementMedium

  override val elementLarge = spacingData.elementLarge

  override val contentSmall = spacingData.contentSmall

  override val contentMedium = spacingData.contentMedium

  override val contentLarge = spacingData.contentLarge

  override val contentExtraLarge = spacingData.contentExtraLarge

  override val orderstatusPadding = spacingData.orderstatusPadding

  override val orderstatusInnerSpacing = spacingData.orderstatusInnerSpacing

  override val canvasHeaderPaddingTop = spacingData.canvasHeaderPaddingTop

  override val productcarouselSpacing = spacingData.productcarouselSpacing

  override val searchPaddingLeft = spacingData.searchPaddingLeft

  override val searchPaddingRight = spacingData.searchPaddingRight

  override val searchItemTextPaddingTop = spacingData.searchItemTextPaddingTop

  override val searchItemTextPaddingBottom = spacingData.searchItemTextPaddingBottom

  override val multiStepMedium = spacingData.multiStepMedium

  override val multiStepSmall = spacingData.multiStepSmall

  override val gridSpacingDefault = spacingData.gridSpacingDefault

  override val boxPaddingXs = spacingData.boxPaddingXs

  override val boxPaddingSm = spacingData.boxPaddingSm

  override val boxPaddingMd = spacingData.boxPaddingMd

  override val boxPaddingLg = spacingData.boxPaddingLg

  override val boxPaddingXl = spacingData.boxPaddingXl

  /**
   * The numbered spacingSp members map one to one to fields of the same name, with no arithmetic
   * or ordering check. Any scale between them comes only from the values in JfSpacingV2Data.
   */
  override val spacingSp00 = spacingData.spacingSp00

  override val spacingSp01 = spacingData.spacingSp01

  override val spacingSp02 = spacingData.spacingSp02

  override val spacingSp03 = spacingData.spacingSp03

  override val spacingSp04 = spacingData.spacingSp04

  override val spacingSp05 = spacingData.spacingSp05

  override val spacingSp06 = spacingData.spacingSp06

  override val spacingSp07 = spacingData.spacingSp07

  override val spacingSp08 = spacingData.spacingSp08

  override val spacingSp09 = spacingData.spacingSp09

  override val spacingSp10 = spacingData.spacingSp10

  override val spacingSp11 = spacingData.spacingSp11

  override val spacingSp12 = spacingData.spacingSp12

  override val spacingBase = spacingData.spacingBase

  override val appMarginPhoneSmall = spacingData.appMarginPhoneSmall

  override val appMarginPhoneLarge = spacingData.appMarginPhoneLarge

}
