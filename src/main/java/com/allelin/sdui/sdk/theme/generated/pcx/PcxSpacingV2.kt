package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2

/**
 * Implements LdSpacingThemeV2 from a single PcxSpacingV2Data. Each token is read from spacingData
 * once, during construction, and stored in a private val. The getters below return that stored
 * value on every call, with no computation, fallback or validation in between. Calling
 * PcxSpacingV2Data() with no argument gives the data class's own defaults, so a partial override
 * means passing a data instance built with only the fields that differ.
 */
class PcxSpacingV2(spacingData: PcxSpacingV2Data = PcxSpacingV2Data()) : LdSpacingThemeV2 {

    /**
     * These initialisers run in declaration order, but none reads another, so their order has no
     * effect on the result. Adding a token takes three matching edits: the field on
     * PcxSpacingV2Data, a private val here, and the override below.
     */
    private val variantsPaddingDefault = spacingData.variantsPaddingDefault
    private val variantsPaddingLarge = spacingData.variantsPaddingLarge
    /**
     * Each variants, nav and chip token maps one-to-one to its data field, and nothing here
     * combines or defaults them.
     */
    private val variantsSpacingSmall = spacingData.variantsSpacingSmall
    private val variantsChipPadding = spacingData.variantsChipPadding
    private val navTabPadding = spacingData.navTabPadding
    private val navChipPaddingVertical = spacingData.navChipPaddingVertical
    private val navChipPaddingHorizontal = spacingData.navChipPaddingHorizontal
    private val swapAndSavePadding = spacingData.swapAndSavePadding
    private val starSpacingDefault = spacingData.starSpacingDefault
    private val snackbarPaddingVertical = spacingData.snackbarPaddingVertical
    private val snackbarPaddingHorizontal = spacingData.snackbarPaddingHorizontal
    private val snackbarGapVertical = spacingData.snackbarGapVertical
    private val snackbarGapHorizontal = spacingData.snackbarGapHorizontal
    private val shoppingListItemRowPadding = spacingData.shoppingListItemRowPadding
    private val shoppingListItemPaddingLarge = spacingData.shoppingListItemPaddingLarge
    private val shoppingListItemPaddingMedium = spacingData.shoppingListItemPaddingMedium
    private val shoppingListItemPaddingExtraSmall = spacingData.shoppingListItemPaddingExtraSmall
    private val sheetPadding = spacingData.sheetPadding
    /**
     * paddingLeft and paddingRight are distinct from searchPaddingLeft and searchPaddingRight
     * further down. Changing one pair leaves the other unchanged.
     */
    private val paddingLeft = spacingData.paddingLeft
    private val paddingRight = spacingData.paddingRight
    /**
     * itemTextPaddingTop and itemTextPaddingBottom are likewise independent of the
     * searchItemTextPadding pair. Each getter returns only its own field.
     */
    private val itemTextPaddingTop = spacingData.itemTextPaddingTop
    private val itemTextPaddingBottom = spacingData.itemTextPaddingBottom
    private val productTilePadding = spacingData.productTilePadding
    private val productTileScrollerSpacing = spacingData.productTileScrollerSpacing
    private val productTileFrameBadgePadding = spacingData.productTileFrameBadgePadding
    private val offerTileHeaderPaddingVertical = spacingData.offerTileHeaderPaddingVertical
    private val offerTileHeaderGap = spacingData.offerTileHeaderGap
    private val offerTileGap = spacingData.offerTileGap
    private val offerTilePadding = spacingData.offerTilePadding
    private val menutilePadding = spacingData.menutilePadding
    private val imageGalleryZoomPadding = spacingData.imageGalleryZoomPadding
    private val fulfillmentItemPadding = spacingData.fulfillmentItemPadding
    private val fulfillmentItemPaddingSm = spacingData.fulfillmentItemPaddingSm
    private val formVertical = spacingData.formVertical
    /**
     * formHoriztonal and formHorizontal (further down) are two independent entries. Each is read
     * from its own data field and returned by its own getter, so setting one in the data leaves
     * the other at whatever value its own field holds.
     */
    private val formHoriztonal = spacingData.formHoriztonal
    private val formInterior = spacingData.formInterior
    private val filtersItemSpacing = spacingData.filtersItemSpacing
    private val filtersDropdownPadding = spacingData.filtersDropdownPadding
    private val filtersButtonInnerSpacing = spacingData.filtersButtonInnerSpacing
    private val dialogInner = spacingData.dialogInner
    private val dialogOuter = spacingData.dialogOuter
    private val dialogText = spacingData.dialogText
    private val controlLabelPadding = spacingData.controlLabelPadding
    /**
     * The card tokens (inner, content padding, element spacing, info padding) are four unrelated
     * values. None is computed from another here.
     */
    private val cardInner = spacingData.cardInner
    private val cardContentPadding = spacingData.cardContentPadding
    private val cardElementSpacing = spacingData.cardElementSpacing
    private val cardInfoPadding = spacingData.cardInfoPadding
    private val buttonVertical = spacingData.buttonVertical
    private val buttonHorizontal = spacingData.buttonHorizontal
    private val buttonInterior = spacingData.buttonInterior
    private val buttonUtilityInterior = spacingData.buttonUtilityInterior
    private val buttonMenuInterior = spacingData.buttonMenuInterior
    private val tableMediumPadding = spacingData.tableMediumPadding
    private val tableSmallPadding = spacingData.tableSmallPadding
    private val bannerPadding = spacingData.bannerPadding
    private val bannerInner = spacingData.bannerInner
    private val bannerElementSpacing = spacingData.bannerElementSpacing
    private val badgePaddingVertical = spacingData.badgePaddingVertical
    private val badgePaddingHorizontal = spacingData.badgePaddingHorizontal
    private val badgeStockPadding = spacingData.badgeStockPadding
    /**
     * alertOuter and alertInner are separate from alertSpacing and alertInnerSpacing further down,
     * each with its own data field and getter.
     */
    private val alertOuter = spacingData.alertOuter
    private val alertInner = spacingData.alertInner
    private val actionSheetButtonPadding = spacingData.actionSheetButtonPadding
    private val accordionSpacing = spacingData.accordionSpacing
    private val atlPadding = spacingData.atlPadding
    private val atlPaddingVerticalDetail = spacingData.atlPaddingVerticalDetail
    private val atlPaddingHorizontalDetail = spacingData.atlPaddingHorizontalDetail
    private val atlGap = spacingData.atlGap
    private val atcPaddingVertical = spacingData.atcPaddingVertical
    private val atcPaddingHorizontal = spacingData.atcPaddingHorizontal
    private val buttonBetween = spacingData.buttonBetween
    /**
     * Separate from formHoriztonal above, not an alias of it. getFormHorizontal() and
     * getFormHoriztonal() can return different values.
     */
    private val formHorizontal = spacingData.formHorizontal
    private val alertSpacing = spacingData.alertSpacing
    private val alertInnerSpacing = spacingData.alertInnerSpacing
    private val elementSmall = spacingData.elementSmall
    private val elementMedium = spacingData.elementMedium
    private val elementLarge = spacingData.elementLarge
    private val contentSmall = spacingData.contentSmall
    private val contentMedium = spacingData.contentMedium
    private val contentLarge = spacingData.contentLarge
    private val contentExtraLarge = spacingData.contentExtraLarge
    /**
     * The app bar tokens are independent of one another. For example, the vertical and horizontal
     * cart button paddings come from separate fields, and neither is derived from
     * appBarCartPadding.
     */
    private val appBarCartPadding = spacingData.appBarCartPadding
    private val appBarPaddingHorizontal = spacingData.appBarPaddingHorizontal
    private val appBarNavIcon = spacingData.appBarNavIcon
    private val appBarPaddingVertical = spacingData.appBarPaddingVertical
    private val appBarSearchPadding = spacingData.appBarSearchPadding
    private val appBarCartButtonSpacing = spacingData.appBarCartButtonSpacing
    private val appBarCartButtonPaddingHorizontal = spacingData.appBarCartButtonPaddingHorizontal
    private val appBarCartButtonPaddingVertical = spacingData.appBarCartButtonPaddingVertical
    private val appBarGapVertical = spacingData.appBarGapVertical
    private val orderstatusPadding = spacingData.orderstatusPadding
    private val orderstatusInnerSpacing = spacingData.orderstatusInnerSpacing
    private val progressStampGap = spacingData.progressStampGap
    private val canvasHeaderPaddingTop = spacingData.canvasHeaderPaddingTop
    /**
     * The view-all button tokens (between, bottom, horizontal, interior, top) are separate from
     * buttonBetween, buttonHorizontal and buttonInterior above. Changing the general button
     * spacing does not affect them.
     */
    private val buttonViewAllBetween = spacingData.buttonViewAllBetween
    private val buttonViewAllBottom = spacingData.buttonViewAllBottom
    private val buttonViewAllHorizontal = spacingData.buttonViewAllHorizontal
    private val buttonViewAllInterior = spacingData.buttonViewAllInterior
    private val buttonViewAllTop = spacingData.buttonViewAllTop
    private val productcarouselSpacing = spacingData.productcarouselSpacing
    private val searchPaddingLeft = spacingData.searchPaddingLeft
    private val searchPaddingRight = spacingData.searchPaddingRight
    private val searchItemTextPaddingTop = spacingData.searchItemTextPaddingTop
    private val searchItemTextPaddingBottom = spacingData.searchItemTextPaddingBottom
    /**
     * The "None" margin is not fixed to a value here. It is read from spacingData like every other
     * token, so what it returns depends entirely on the data instance.
     */
    private val componentMarginNone = spacingData.componentMarginNone
    /**
     * The component margin steps are independent values, with no ordering or relation between them
     * checked here.
     */
    private val componentMarginExtraSmall = spacingData.componentMarginExtraSmall
    private val componentMarginSmall = spacingData.componentMarginSmall
    private val componentMarginMedium = spacingData.componentMarginMedium
    private val componentMarginLarge = spacingData.componentMarginLarge
    private val componentMarginExtraLarge = spacingData.componentMarginExtraLarge
    /**
     * multiStepMedium and multiStepSmall are read directly from the data, with no size relation
     * between them enforced.
     */
    private val multiStepMedium = spacingData.multiStepMedium
    private val multiStepSmall = spacingData.multiStepSmall
    /**
     * gridSpacingDefault is a single value used as-is. No per-column or per-breakpoint variation
     * happens in this class.
     */
    private val gridSpacingDefault = spacingData.gridSpacingDefault
    /**
     * The box padding sizes (Xs to Xl) are independent values. Their ascending order is not
     * checked or enforced here, so any ordering comes only from the data.
     */
    private val boxPaddingXs = spacingData.boxPaddingXs
    private val boxPaddingSm = spacingData.boxPaddingSm
    private val boxPaddingMd = spacingData.boxPaddingMd
    private val boxPaddingLg = spacingData.boxPaddingLg
    private val boxPaddingXl = spacingData.boxPaddingXl
    /**
     * The spacingSp00 to spacingSp12 scale and spacingBase are copied as-is from the data. Nothing
     * here derives one step from another or from spacingBase. Changing spacingBase alone therefore
     * alters only getSpacingBase(), and every step has to be set in the data itself.
     */
    private val spacingSp00 = spacingData.spacingSp00
    private val spacingSp01 = spacingData.spacingSp01
    private val spacingSp02 = spacingData.spacingSp02
    private val spacingSp03 = spacingData.spacingSp03
    private val spacingSp04 = spacingData.spacingSp04
    private val spacingSp05 = spacingData.spacingSp05
    private val spacingSp06 = spacingData.spacingSp06
    private val spacingSp07 = spacingData.spacingSp07
    private val spacingSp08 = spacingData.spacingSp08
    private val spacingSp09 = spacingData.spacingSp09
    private val spacingSp10 = spacingData.spacingSp10
    private val spacingSp11 = spacingData.spacingSp11
    private val spacingSp12 = spacingData.spacingSp12
    private val spacingBase = spacingData.spacingBase
    /**
     * Both phone margins are always exposed side by side. No screen-size choice is made in this
     * class, so callers pick between the small and large value.
     */
    private val appMarginPhoneSmall = spacingData.appMarginPhoneSmall
    private val appMarginPhoneLarge = spacingData.appMarginPhoneLarge

    /**
     * Each getter's return type is inferred from the matching PcxSpacingV2Data field. If a field's
     * type changes, it must still satisfy the return type declared on LdSpacingThemeV2, or this
     * override stops compiling.
     */
    override fun getVariantsPaddingDefault() = variantsPaddingDefault

    override fun getVariantsPaddingLarge() = variantsPaddingLarge

    override fun getVariantsSpacingSmall() = variantsSpacingSmall

    override fun getVariantsChipPadding() = variantsChipPadding

    override fun getNavTabPadding() = navTabPadding

    override fun getNavChipPaddingVertical() = navChipPaddingVertical

    override fun getNavChipPaddingHorizontal() = navChipPaddingHorizontal

    override fun getSwapAndSavePadding() = swapAndSavePadding

    override fun getStarSpacingDefault() = starSpacingDefault

    override fun getSnackbarPaddingVertical() = snackbarPaddingVertical

    override fun getSnackbarPaddingHorizontal() = snackbarPaddingHorizontal

    override fun getSnackbarGapVertical() = snackbarGapVertical

    override fun getSnackbarGapHorizontal() = snackbarGapHorizontal

    override fun getShoppingListItemRowPadding() = shoppingListItemRowPadding

    override fun getShoppingListItemPaddingLarge() = shoppingListItemPaddingLarge

    override fun getShoppingListItemPaddingMedium() = shoppingListItemPaddingMedium

    override fun getShoppingListItemPaddingExtraSmall() = shoppingListItemPaddingExtraSmall

    override fun getSheetPadding() = sheetPadding

    override fun getPaddingLeft() = paddingLeft

    override fun getPaddingRight() = paddingRight

    override fun getItemTextPaddingTop() = itemTextPaddingTop

    override fun getItemTextPaddingBottom() = itemTextPaddingBottom

    override fun getProductTilePadding() = productTilePadding

    override fun getProductTileScrollerSpacing() = productTileScrollerSpacing

    override fun getProductTileFrameBadgePadding() = productTileFrameBadgePadding

    override fun getOfferTileHeaderPaddingVertical() = offerTileHeaderPaddingVertical

    override fun getOfferTileHeaderGap() = offerTileHeaderGap

    override fun getOfferTileGap() = offerTileGap

    override fun getOfferTilePadding() = offerTilePadding

    override fun getMenutilePadding() = menutilePadding

    override fun getImageGalleryZoomPadding() = imageGalleryZoomPadding

    override fun getFulfillmentItemPadding() = fulfillmentItemPadding

    override fun getFulfillmentItemPaddingSm() = fulfillmentItemPaddingSm

    override fun getFormVertical() = formVertical

    override fun getFormHoriztonal() = formHoriztonal

    override fun getFormInterior() = formInterior

    override fun getFiltersItemSpacing() = filtersItemSpacing

    override fun getFiltersDropdownPadding() = filtersDropdownPadding

    override fun getFiltersButtonInnerSpacing() = filtersButtonInnerSpacing

    override fun getDialogInner() = dialogInner

    override fun getDialogOuter() = dialogOuter

    override fun getDialogText() = dialogText

    override fun getControlLabelPadding() = controlLabelPadding

    override fun getCardInner() = cardInner

    override fun getCardContentPadding() = cardContentPadding

    override fun getCardElementSpacing() = cardElementSpacing

    override fun getCardInfoPadding() = cardInfoPadding

    override fun getButtonVertical() = buttonVertical

    override fun getButtonHorizontal() = buttonHorizontal

    override fun getButtonInterior() = buttonInterior

    override fun getButtonUtilityInterior() = buttonUtilityInterior

    override fun getButtonMenuInterior() = buttonMenuInterior

    override fun getTableMediumPadding() = tableMediumPadding

    override fun getTableSmallPadding() = tableSmallPadding

    override fun getBannerPadding() = bannerPadding

    override fun getBannerInner() = bannerInner

    override fun getBannerElementSpacing() = bannerElementSpacing

    override fun getBadgePaddingVertical() = badgePaddingVertical

    override fun getBadgePaddingHorizontal() = badgePaddingHorizontal

    override fun getBadgeStockPadding() = badgeStockPadding

    override fun getAlertOuter() = alertOuter

    override fun getAlertInner() = alertInner

    override fun getActionSheetButtonPadding() = actionSheetButtonPadding

    override fun getAccordionSpacing() = accordionSpacing

    override fun getAtlPadding() = atlPadding

    override fun getAtlPaddingVerticalDetail() = atlPaddingVerticalDetail

    override fun getAtlPaddingHorizontalDetail() = atlPaddingHorizontalDetail

    override fun getAtlGap() = atlGap

    override fun getAtcPaddingVertical() = atcPaddingVertical

    override fun getAtcPaddingHorizontal() = atcPaddingHorizontal

    override fun getButtonBetween() = buttonBetween

    override fun getFormHorizontal() = formHorizontal

    override fun getAlertSpacing() = alertSpacing

    override fun getAlertInnerSpacing() = alertInnerSpacing

    override fun getElementSmall() = elementSmall

    override fun getElementMedium() = elementMedium

    override fun getElementLarge() = elementLarge

    override fun getContentSmall() = contentSmall

    override fun getContentMedium() = contentMedium

    override fun getContentLarge() = contentLarge

    override fun getContentExtraLarge() = contentExtraLarge

    override fun getAppBarCartPadding() = appBarCartPadding

    override fun getAppBarPaddingHorizontal() = appBarPaddingHorizontal

    override fun getAppBarNavIcon() = appBarNavIcon

    override fun getAppBarPaddingVertical() = appBarPaddingVertical

    override fun getAppBarSearchPadding() = appBarSearchPadding

    override fun getAppBarCartButtonSpacing() = appBarCartButtonSpacing

    override fun getAppBarCartButtonPaddingHorizontal() = appBarCartButtonPaddingHorizontal

    override fun getAppBarCartButtonPaddingVertical() = appBarCartButtonPaddingVertical

    override fun getAppBarGapVertical() = appBarGapVertical

    override fun getOrderstatusPadding() = orderstatusPadding

    override fun getOrderstatusInnerSpacing() = orderstatusInnerSpacing

    override fun getProgressStampGap() = progressStampGap

    override fun getCanvasHeaderPaddingTop() = canvasHeaderPaddingTop

    override fun getButtonViewAllBetween() = buttonViewAllBetween

    override fun getButtonViewAllBottom() = buttonViewAllBottom

    override fun getButtonViewAllHorizontal() = buttonViewAllHorizontal

    override fun getButtonViewAllInterior() = buttonViewAllInterior

    override fun getButtonViewAllTop() = buttonViewAllTop

    override fun getProductcarouselSpacing() = productcarouselSpacing

    override fun getSearchPaddingLeft() = searchPaddingLeft

    override fun getSearchPaddingRight() = searchPaddingRight

    override fun getSearchItemTextPaddingTop() = searchItemTextPaddingTop

    override fun getSearchItemTextPaddingBottom() = searchItemTextPaddingBottom

    override fun getComponentMarginNone() = componentMarginNone

    override fun getComponentMarginExtraSmall() = componentMarginExtraSmall

    override fun getComponentMarginSmall() = componentMarginSmall

    override fun getComponentMarginMedium() = componentMarginMedium

    override fun getComponentMarginLarge() = componentMarginLarge

    override fun getComponentMarginExtraLarge() = componentMarginExtraLarge

    override fun getMultiStepMedium() = multiStepMedium

    override fun getMultiStepSmall() = multiStepSmall

    override fun getGridSpacingDefault() = gridSpacingDefault

    override fun getBoxPaddingXs() = boxPaddingXs

    override fun getBoxPaddingSm() = boxPaddingSm

    override fun getBoxPaddingMd() = boxPaddingMd

    override fun getBoxPaddingLg() = boxPaddingLg

    override fun getBoxPaddingXl() = boxPaddingXl

    /**
     * Like every getter here, this returns the value captured at construction, so repeated calls
     * always return the same value for the lifetime of the instance.
     */
    override fun getSpacingSp00() = spacingSp00

    override fun getSpacingSp01() = spacingSp01

    override fun getSpacingSp02() = spacingSp02

    override fun getSpacingSp03() = spacingSp03

    override fun getSpacingSp04() = spacingSp04

    override fun getSpacingSp05() = spacingSp05

    override fun getSpacingSp06() = spacingSp06

    override fun getSpacingSp07() = spacingSp07

    override fun getSpacingSp08() = spacingSp08

    override fun getSpacingSp09() = spacingSp09

    override fun getSpacingSp10() = spacingSp10

    override fun getSpacingSp11() = spacingSp11

    override fun getSpacingSp12() = spacingSp12

    override fun getSpacingBase() = spacingBase

    override fun getAppMarginPhoneSmall() = appMarginPhoneSmall

    override fun getAppMarginPhoneLarge() = appMarginPhoneLarge

}
