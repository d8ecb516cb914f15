package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2

/**
 * Spacing theme whose every value comes from one PcoSpacingV2Data. Calling it with no argument
 * uses whatever defaults PcoSpacingV2Data() supplies. spacingData is a plain constructor
 * parameter, not a property, so this object keeps no reference to it after construction.
 */
class PcoSpacingV2(spacingData: PcoSpacingV2Data = PcoSpacingV2Data()): LdSpacingThemeV2 {
    /**
     * Every field reads its value from spacingData exactly once, during construction, and stores
     * it in a val. A change made to the data object afterwards is never seen here. No field
     * depends on another, so their order does not matter. To add a value, add a field here and its
     * matching override below.
     */
    private val variantsPaddingDefault = spacingData.variantsPaddingDefault
    private val variantsPaddingLarge = spacingData.variantsPaddingLarge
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
    private val paddingLeft = spacingData.paddingLeft
    private val paddingRight = spacingData.paddingRight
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
     * formHoriztonal and formHorizontal (further down) are two separate values with two separate
     * getters. Each is read from its own property of spacingData. Keep both spellings as they are,
     * because each must match a name that spacingData and the interface declare.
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
    private val appBarSearchPadding = spacingData.appBarSearchPadding
    private val appBarNavIcon = spacingData.appBarNavIcon
    private val appBarCartPadding = spacingData.appBarCartPadding
    private val appBarPaddingHorizontal = spacingData.appBarPaddingHorizontal
    private val appBarPaddingVertical = spacingData.appBarPaddingVertical
    private val appBarCartButtonSpacing = spacingData.appBarCartButtonSpacing
    private val appBarCartButtonPaddingHorizontal = spacingData.appBarCartButtonPaddingHorizontal
    private val appBarCartButtonPaddingVertical = spacingData.appBarCartButtonPaddingVertical
    private val appBarGapVertical = spacingData.appBarGapVertical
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
     * This is a separate value from formHoriztonal above. A theme can give the two different
     * numbers, so neither getter may return the other's field.
     */
    private val formHorizontal = spacingData.formHorizontal
    private val alertSpacing = spacingData.alertSpacing
    private val alertInnerSpacing = spacingData.alertInnerSpacing
    private val buttonViewAllBetween = spacingData.buttonViewAllBetween
    private val buttonViewAllBottom = spacingData.buttonViewAllBottom
    private val buttonViewAllHorizontal = spacingData.buttonViewAllHorizontal
    private val buttonViewAllInterior = spacingData.buttonViewAllInterior
    private val buttonViewAllTop = spacingData.buttonViewAllTop
    private val contentSmall = spacingData.contentSmall
    private val contentMedium = spacingData.contentMedium
    private val contentLarge = spacingData.contentLarge
    private val contentExtraLarge = spacingData.contentExtraLarge
    private val canvasHeaderPaddingTop = spacingData.canvasHeaderPaddingTop
    private val elementSmall = spacingData.elementSmall
    private val elementMedium = spacingData.elementMedium
    private val elementLarge = spacingData.elementLarge
    private val orderstatusPadding = spacingData.orderstatusPadding
    private val orderstatusInnerSpacing = spacingData.orderstatusInnerSpacing
    private val progressStampGap = spacingData.progressStampGap
    private val productcarouselSpacing = spacingData.productcarouselSpacing
    /**
     * The search padding and item-text padding values are separate from paddingLeft, paddingRight,
     * itemTextPaddingTop and itemTextPaddingBottom. Changing one set never changes the other.
     */
    private val searchPaddingLeft = spacingData.searchPaddingLeft
    private val searchPaddingRight = spacingData.searchPaddingRight
    private val searchItemTextPaddingTop = spacingData.searchItemTextPaddingTop
    private val searchItemTextPaddingBottom = spacingData.searchItemTextPaddingBottom
    /**
     * componentMarginNone is read from the data like every other margin, with no constant written
     * here. Its getter therefore returns whatever the data holds.
     */
    private val componentMarginNone = spacingData.componentMarginNone
    private val componentMarginExtraSmall = spacingData.componentMarginExtraSmall
    private val componentMarginSmall = spacingData.componentMarginSmall
    private val componentMarginMedium = spacingData.componentMarginMedium
    private val componentMarginLarge = spacingData.componentMarginLarge
    private val componentMarginExtraLarge = spacingData.componentMarginExtraLarge
    private val multiStepMedium = spacingData.multiStepMedium
    private val multiStepSmall = spacingData.multiStepSmall
    private val gridSpacingDefault = spacingData.gridSpacingDefault
    private val boxPaddingXs = spacingData.boxPaddingXs
    private val boxPaddingSm = spacingData.boxPaddingSm
    private val boxPaddingMd = spacingData.boxPaddingMd
    private val boxPaddingLg = spacingData.boxPaddingLg
    private val boxPaddingXl = spacingData.boxPaddingXl
    /**
     * spacingSp00 through spacingSp12 and spacingBase are copied as they are. This class does no
     * scaling or arithmetic between them, so they only follow a progression if the data does.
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
     * These are the last values copied from spacingData. The getter for each appears in the
     * alphabetical block below, not next to its field.
     */
    private val appMarginPhoneSmall = spacingData.appMarginPhoneSmall
    private val appMarginPhoneLarge = spacingData.appMarginPhoneLarge


    /**
     * Each override returns the Float stored at construction, so repeated calls give the same
     * number for the life of this object. The getters are listed alphabetically while the fields
     * above are not. Match them by name, not by position. The trailing suffix is part of the name
     * declared by LdSpacingThemeV2. Renaming or dropping it stops the method from overriding.
     */
    override fun getAccordionSpacing_D9Ej5fM(): Float = accordionSpacing

    override fun getActionSheetButtonPadding_D9Ej5fM(): Float = actionSheetButtonPadding

    override fun getAlertInner_D9Ej5fM(): Float = alertInner

    override fun getAlertInnerSpacing_D9Ej5fM(): Float = alertInnerSpacing

    override fun getAlertOuter_D9Ej5fM(): Float = alertOuter

    override fun getAlertSpacing_D9Ej5fM(): Float = alertSpacing

    override fun getAppBarCartButtonPaddingHorizontal_D9Ej5fM(): Float = appBarCartButtonPaddingHorizontal

    override fun getAppBarCartButtonPaddingVertical_D9Ej5fM(): Float = appBarCartButtonPaddingVertical

    override fun getAppBarCartButtonSpacing_D9Ej5fM(): Float = appBarCartButtonSpacing

    override fun getAppBarCartPadding_D9Ej5fM(): Float = appBarCartPadding

    override fun getAppBarGapVertical_D9Ej5fM(): Float = appBarGapVertical

    override fun getAppBarNavIcon_D9Ej5fM(): Float = appBarNavIcon

    override fun getAppBarPaddingHorizontal_D9Ej5fM(): Float = appBarPaddingHorizontal

    override fun getAppBarPaddingVertical_D9Ej5fM(): Float = appBarPaddingVertical

    override fun getAppBarSearchPadding_D9Ej5fM(): Float = appBarSearchPadding

    override fun getAppMarginPhoneLarge_D9Ej5fM(): Float = appMarginPhoneLarge

    override fun getAppMarginPhoneSmall_D9Ej5fM(): Float = appMarginPhoneSmall

    override fun getAtcPaddingHorizontal_D9Ej5fM(): Float = atcPaddingHorizontal

    override fun getAtcPaddingVertical_D9Ej5fM(): Float = atcPaddingVertical

    override fun getAtlGap_D9Ej5fM(): Float = atlGap

    override fun getAtlPadding_D9Ej5fM(): Float = atlPadding

    override fun getAtlPaddingHorizontalDetail_D9Ej5fM(): Float = atlPaddingHorizontalDetail

    override fun getAtlPaddingVerticalDetail_D9Ej5fM(): Float = atlPaddingVerticalDetail

    override fun getBadgePaddingHorizontal_D9Ej5fM(): Float = badgePaddingHorizontal

    override fun getBadgePaddingVertical_D9Ej5fM(): Float = badgePaddingVertical

    override fun getBadgeStockPadding_D9Ej5fM(): Float = badgeStockPadding

    override fun getBannerElementSpacing_D9Ej5fM(): Float = bannerElementSpacing

    override fun getBannerInner_D9Ej5fM(): Float = bannerInner

    override fun getBannerPadding_D9Ej5fM(): Float = bannerPadding

    override fun getBoxPaddingLg_D9Ej5fM(): Float = boxPaddingLg

    override fun getBoxPaddingMd_D9Ej5fM(): Float = boxPaddingMd

    override fun getBoxPaddingSm_D9Ej5fM(): Float = boxPaddingSm

    override fun getBoxPaddingXl_D9Ej5fM(): Float = boxPaddingXl

    override fun getBoxPaddingXs_D9Ej5fM(): Float = boxPaddingXs

    override fun getButtonBetween_D9Ej5fM(): Float = buttonBetween

    override fun getButtonHorizontal_D9Ej5fM(): Float = buttonHorizontal

    override fun getButtonInterior_D9Ej5fM(): Float = buttonInterior

    override fun getButtonMenuInterior_D9Ej5fM(): Float = buttonMenuInterior

    override fun getButtonUtilityInterior_D9Ej5fM(): Float = buttonUtilityInterior

    override fun getButtonVertical_D9Ej5fM(): Float = buttonVertical

    override fun getButtonViewAllBetween_D9Ej5fM(): Float = buttonViewAllBetween

    override fun getButtonViewAllBottom_D9Ej5fM(): Float = buttonViewAllBottom

    override fun getButtonViewAllHorizontal_D9Ej5fM(): Float = buttonViewAllHorizontal

    override fun getButtonViewAllInterior_D9Ej5fM(): Float = buttonViewAllInterior

    override fun getButtonViewAllTop_D9Ej5fM(): Float = buttonViewAllTop

    override fun getCanvasHeaderPaddingTop_D9Ej5fM(): Float = canvasHeaderPaddingTop

    override fun getCardContentPadding_D9Ej5fM(): Float = cardContentPadding

    override fun getCardElementSpacing_D9Ej5fM(): Float = cardElementSpacing

    override fun getCardInfoPadding_D9Ej5fM(): Float = cardInfoPadding

    override fun getCardInner_D9Ej5fM(): Float = cardInner

    override fun getComponentMarginExtraLarge_D9Ej5fM(): Float = componentMarginExtraLarge

    override fun getComponentMarginExtraSmall_D9Ej5fM(): Float = componentMarginExtraSmall

    override fun getComponentMarginLarge_D9Ej5fM(): Float = componentMarginLarge

    override fun getComponentMarginMedium_D9Ej5fM(): Float = componentMarginMedium

    override fun getComponentMarginNone_D9Ej5fM(): Float = componentMarginNone

    override fun getComponentMarginSmall_D9Ej5fM(): Float = componentMarginSmall

    override fun getContentExtraLarge_D9Ej5fM(): Float = contentExtraLarge

    override fun getContentLarge_D9Ej5fM(): Float = contentLarge

    override fun getContentMedium_D9Ej5fM(): Float = contentMedium

    override fun getContentSmall_D9Ej5fM(): Float = contentSmall

    override fun getControlLabelPadding_D9Ej5fM(): Float = controlLabelPadding

    override fun getDialogInner_D9Ej5fM(): Float = dialogInner

    override fun getDialogOuter_D9Ej5fM(): Float = dialogOuter

    override fun getDialogText_D9Ej5fM(): Float = dialogText

    override fun getElementLarge_D9Ej5fM(): Float = elementLarge

    override fun getElementMedium_D9Ej5fM(): Float = elementMedium

    override fun getElementSmall_D9Ej5fM(): Float = elementSmall

    override fun getFiltersButtonInnerSpacing_D9Ej5fM(): Float = filtersButtonInnerSpacing

    override fun getFiltersDropdownPadding_D9Ej5fM(): Float = filtersDropdownPadding

    override fun getFiltersItemSpacing_D9Ej5fM(): Float = filtersItemSpacing

    /**
     * Returns formHorizontal, not formHoriztonal. The two getters differ by spelling only, so
     * check which field each one returns.
     */
    override fun getFormHorizontal_D9Ej5fM(): Float = formHorizontal

    /**
     * Returns formHoriztonal. This getter is kept apart from getFormHorizontal because the
     * interface declares both.
     */
    override fun getFormHoriztonal_D9Ej5fM(): Float = formHoriztonal

    override fun getFormInterior_D9Ej5fM(): Float = formInterior

    override fun getFormVertical_D9Ej5fM(): Float = formVertical

    override fun getFulfillmentItemPadding_D9Ej5fM(): Float = fulfillmentItemPadding

    override fun getFulfillmentItemPaddingSm_D9Ej5fM(): Float = fulfillmentItemPaddingSm

    override fun getGridSpacingDefault_D9Ej5fM(): Float = gridSpacingDefault

    override fun getImageGalleryZoomPadding_D9Ej5fM(): Float = imageGalleryZoomPadding

    override fun getItemTextPaddingBottom_D9Ej5fM(): Float = itemTextPaddingBottom

    override fun getItemTextPaddingTop_D9Ej5fM(): Float = itemTextPaddingTop

    override fun getMenutilePadding_D9Ej5fM(): Float = menutilePadding

    override fun getMultiStepMedium_D9Ej5fM(): Float = multiStepMedium

    override fun getMultiStepSmall_D9Ej5fM(): Float = multiStepSmall

    override fun getNavChipPaddingHorizontal_D9Ej5fM(): Float = navChipPaddingHorizontal

    override fun getNavChipPaddingVertical_D9Ej5fM(): Float = navChipPaddingVertical

    override fun getNavTabPadding_D9Ej5fM(): Float = navTabPadding

    override fun getOfferTileGap_D9Ej5fM(): Float = offerTileGap

    override fun getOfferTileHeaderGap_D9Ej5fM(): Float = offerTileHeaderGap

    override fun getOfferTileHeaderPaddingVertical_D9Ej5fM(): Float = offerTileHeaderPaddingVertical

    override fun getOfferTilePadding_D9Ej5fM(): Float = offerTilePadding

    override fun getOrderstatusInnerSpacing_D9Ej5fM(): Float = orderstatusInnerSpacing

    override fun getOrderstatusPadding_D9Ej5fM(): Float = orderstatusPadding

    /**
     * paddingLeft and paddingRight are separate values. A layout asking for one side never gets
     * the other side's number.
     */
    override fun getPaddingLeft_D9Ej5fM(): Float = paddingLeft

    override fun getPaddingRight_D9Ej5fM(): Float = paddingRight

    override fun getProductTileFrameBadgePadding_D9Ej5fM(): Float = productTileFrameBadgePadding

    override fun getProductTilePadding_D9Ej5fM(): Float = productTilePadding

    override fun getProductTileScrollerSpacing_D9Ej5fM(): Float = productTileScrollerSpacing

    override fun getProductcarouselSpacing_D9Ej5fM(): Float = productcarouselSpacing

    override fun getProgressStampGap_D9Ej5fM(): Float = progressStampGap

    override fun getSearchItemTextPaddingBottom_D9Ej5fM(): Float = searchItemTextPaddingBottom

    override fun getSearchItemTextPaddingTop_D9Ej5fM(): Float = searchItemTextPaddingTop

    override fun getSearchPaddingLeft_D9Ej5fM(): Float = searchPaddingLeft

    override fun getSearchPaddingRight_D9Ej5fM(): Float = searchPaddingRight

    override fun getSheetPadding_D9Ej5fM(): Float = sheetPadding

    override fun getShoppingListItemPaddingExtraSmall_D9Ej5fM(): Float = shoppingListItemPaddingExtraSmall

    override fun getShoppingListItemPaddingLarge_D9Ej5fM(): Float = shoppingListItemPaddingLarge

    override fun getShoppingListItemPaddingMedium_D9Ej5fM(): Float = shoppingListItemPaddingMedium

    override fun getShoppingListItemRowPadding_D9Ej5fM(): Float = shoppingListItemRowPadding

    override fun getSnackbarGapHorizontal_D9Ej5fM(): Float = snackbarGapHorizontal

    override fun getSnackbarGapVertical_D9Ej5fM(): Float = snackbarGapVertical

    override fun getSnackbarPaddingHorizontal_D9Ej5fM(): Float = snackbarPaddingHorizontal

    override fun getSnackbarPaddingVertical_D9Ej5fM(): Float = snackbarPaddingVertical

    /**
     * spacingBase is returned on its own. None of the spacingSp getters is computed from it here.
     */
    override fun getSpacingBase_D9Ej5fM(): Float = spacingBase

    override fun getSpacingSp00_D9Ej5fM(): Float = spacingSp00

    override fun getSpacingSp01_D9Ej5fM(): Float = spacingSp01

    override fun getSpacingSp02_D9Ej5fM(): Float = spacingSp02

    override fun getSpacingSp03_D9Ej5fM(): Float = spacingSp03

    override fun getSpacingSp04_D9Ej5fM(): Float = spacingSp04

    override fun getSpacingSp05_D9Ej5fM(): Float = spacingSp05

    override fun getSpacingSp06_D9Ej5fM(): Float = spacingSp06

    override fun getSpacingSp07_D9Ej5fM(): Float = spacingSp07

    override fun getSpacingSp08_D9Ej5fM(): Float = spacingSp08

    override fun getSpacingSp09_D9Ej5fM(): Float = spacingSp09

    override fun getSpacingSp10_D9Ej5fM(): Float = spacingSp10

    override fun getSpacingSp11_D9Ej5fM(): Float = spacingSp11

    override fun getSpacingSp12_D9Ej5fM(): Float = spacingSp12

    override fun getStarSpacingDefault_D9Ej5fM(): Float = starSpacingDefault

    override fun getSwapAndSavePadding_D9Ej5fM(): Float = swapAndSavePadding

    override fun getTableMediumPadding_D9Ej5fM(): Float = tableMediumPadding

    override fun getTableSmallPadding_D9Ej5fM(): Float = tableSmallPadding

    override fun getVariantsChipPadding_D9Ej5fM(): Float = variantsChipPadding

    override fun getVariantsPaddingDefault_D9Ej5fM(): Float = variantsPaddingDefault

    override fun getVariantsPaddingLarge_D9Ej5fM(): Float = variantsPaddingLarge

    override fun getVariantsSpacingSmall_D9Ej5fM(): Float = variantsSpacingSmall
}
