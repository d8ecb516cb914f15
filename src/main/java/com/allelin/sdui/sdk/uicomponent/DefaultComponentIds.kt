/*
 * Binds each component identifier string to the UiComponentData subclass that holds that
 * component's data, through one enum that implements UiComponentId. Each entry passes its string
 * and its KClass to the constructor, and these fill the overridden identifier and dataClass
 * properties. So code that reads the table through UiComponentId gets both values from a single
 * constant, and never needs the enum's own constant name. No two entries share an identifier
 * string, and no two share a data class.
 */
package com.allelin.sdui.sdk.uicomponent

import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.AddToCartButtonData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BrowseL2Data
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CollectionsCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.VerticalFeatureCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headline.data.HeadlineData
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data.HorizontalCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.MiniInfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.PageNavigatorData
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.VerticalMarketingCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.ProductInfoData
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.ProductSearchListData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridComponentData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.data.ProductTileListData
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.SearchMenuData
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.ShoppingListItemListData
import com.allelin.sdui.sdk.uicomponent.component.sort.data.SortData
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapSaveData
import com.allelin.sdui.sdk.uicomponent.component.table.data.TableData
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.VerticalButtonGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentId
import com.allelin.sdui.sdk.uicomponent.data.AdComponentData
import com.allelin.sdui.sdk.uicomponent.data.AppTourButtonData
import com.allelin.sdui.sdk.uicomponent.data.AppTourCarouselData
import com.allelin.sdui.sdk.uicomponent.data.AppTourPageData
import com.allelin.sdui.sdk.uicomponent.data.BrandSpotlightData
import com.allelin.sdui.sdk.uicomponent.data.HeroBannerData
import com.allelin.sdui.sdk.uicomponent.data.LogoHeaderData
import com.allelin.sdui.sdk.uicomponent.data.MenuTilesCarouselData
import com.allelin.sdui.sdk.uicomponent.data.MyShopCarouselData
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasData
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailData
import com.allelin.sdui.sdk.uicomponent.data.OfferHeaderData
import com.allelin.sdui.sdk.uicomponent.data.ProductCarouselData
import com.allelin.sdui.sdk.uicomponent.data.SuggestedSearchData
import com.allelin.sdui.sdk.uicomponent.data.ViewAllOffersData
import kotlin.reflect.KClass

/**
 *  Use to bind a component where the componentId corresponds to the identifier, mapping it to
 *  its data class.
 */
enum class DefaultComponentIds(
    override val identifier: String,
    override val dataClass: KClass<out UiComponentData>,
) : UiComponentId {
    /**
     * The four onboarding entries use upper snake case identifiers that match their constant
     * names. Every later entry uses a lower camel case string instead. The identifier property
     * returns the string, not the constant name, so renaming a constant leaves identifier
     * unchanged, while editing the string changes it.
     */
    IMAGE_HEADER("IMAGE_HEADER", LogoHeaderData::class),
    CAROUSEL_ONBOARDING("CAROUSEL_ONBOARDING", AppTourCarouselData::class),
    BUTTON_ONBOARDING("BUTTON_ONBOARDING", AppTourButtonData::class),
    ONBOARDING_INFO("ONBOARDING_INFO", AppTourPageData::class),
    /**
     * From here on, the string often differs from the constant name. For example, TILE_BANNER_ROW
     * exposes "tileBannerRow" and binds it to CollectionsCarouselData. To look up an entry by its
     * identifier, search for the quoted string.
     */
    HERO_COMPONENT("heroComponent", HeroBannerData::class),
    TILE_BANNER_ROW("tileBannerRow", CollectionsCarouselData::class),
    PROMO_TILE_CAROUSEL_COMPONENT("promoTileCarouselComponent", PromoTileCarouselData::class),
    /**
     * The constant says card carousel, but the identifier and data class say feature card
     * container and carousel. These are separate values, so changing one does not change the
     * others.
     */
    VERTICAL_CARD_CAROUSEL_COMPONENT(
        "verticalFeatureCardContainerComponent",
        VerticalFeatureCardCarouselData::class,
    ),
    VERTICAL_MARKETING_CARDS_CONTAINER_COMPONENT(
        "verticalMarketingCardContainerComponent",
        VerticalMarketingCardCarouselData::class,
    ),
    /**
     * PRODUCT_GRID_CONTAINER and PRODUCT_GRID_COMPONENT are distinct entries. They have different
     * identifier strings and different data classes, ProductGridData and ProductGridComponentData,
     * so they must not be merged.
     */
    PRODUCT_GRID_CONTAINER("productGridContainer", ProductGridData::class),
    PRODUCT_CAROUSEL_COMPONENT("productCarouselComponent", ProductCarouselData::class),
    /**
     * The stacked product carousel binds to MyShopCarouselData, not ProductCarouselData. This
     * keeps its data class apart from the plain product carousel entry above.
     */
    STACKED_PRODUCT_CAROUSEL_COMPONENT(
        "stackedProductCarouselComponent", MyShopCarouselData::class
    ),
    MENU_TILE_CAROUSEL_COMPONENT("menuTileCarouselComponent", MenuTilesCarouselData::class),
    BRAND_SPOTLIGHT_COMPONENT("brandSpotlightComponent", BrandSpotlightData::class),
    HORIZONTAL_CARD_CAROUSEL_COMPONENT(
        "horizontalCardCarouselComponent", HorizontalCardCarouselData::class,
    ),
    /**
     * The identifier here is "productListingComponent", not anything derived from BROWSE_L2.
     * Searching the code for "browseL2" will not find the string.
     */
    BROWSE_L2_COMPONENT("productListingComponent", BrowseL2Data::class),
    CATEGORY_NAVIGATION_COMPONENT("categoryNavigationComponent", CategoryNavigationData::class),
    MEDIA_AD_COMPONENT("mediaAdComponent", AdComponentData::class),
    VIEW_ALL_OFFERS_COMPONENT("viewAllOffersComponent", ViewAllOffersData::class),
    /**
     * OFFER_CANVAS_COMPONENT exposes "offerCarouselComponent" and binds it to OfferCanvasData. The
     * word canvas appears only in the constant and the data class.
     */
    OFFER_CANVAS_COMPONENT("offerCarouselComponent", OfferCanvasData::class),
    OFFER_FEED_HEADER_COMPONENT("offerFeedHeaderComponent", OfferHeaderData::class),
    OFFER_DETAIL_COMPONENT("offerDetailComponent", OfferDetailData::class),
    HEADLINE_COMPONENT("headlineComponent", HeadlineData::class),
    PRODUCT_GRID_COMPONENT("productGridComponent", ProductGridComponentData::class),
    SUGGESTED_SEARCH_COMPONENT("suggestedSearchComponent", SuggestedSearchData::class),
    SEARCH_MENU_COMPONENT("searchMenuComponent", SearchMenuData::class),
    /**
     * These two identifiers are plural, "filtersComponent" and "sortsComponent", while their
     * constants are singular. Keep the exact strings when editing.
     */
    FILTER_COMPONENT("filtersComponent", FilterData::class),
    SORT_COMPONENT("sortsComponent", SortData::class),
    HEADER_GROUP_COMPONENT("headerGroupComponent", HeaderGroupData::class),
    PAGE_NAVIGATOR_COMPONENT("pageNavigatorComponent", PageNavigatorData::class),
    PRODUCT_TILE_LIST_COMPONENT("productTileListComponent", ProductTileListData::class),
    LONG_TEXT_COMPONENT("longTextComponent", LongTextData::class),
    MINI_INFO_CARD_CONTAINER_COMPONENT(
        "miniInfoCardContainerComponent", MiniInfoCardContainerData::class,
    ),
    PRODUCT_INFO_COMPONENT("productInfoComponent", ProductInfoData::class),
    TABLE_COMPONENT("tableComponent", TableData::class),
    PRODUCT_DETAIL_COMPONENT("productDetailComponent", ProductDetailData::class),
    INFO_CARD_CONTAINER_COMPONENT("infoCardContainerComponent", InfoCardContainerData::class),
    ADD_TO_CART_BUTTON_COMPONENT("addToCartButtonComponent", AddToCartButtonData::class),
    /**
     * The identifier "horizontalTileListATLComponent" shares no wording with
     * PRODUCT_SEARCH_LIST_COMPONENT. It is bound to ProductSearchListData.
     */
    PRODUCT_SEARCH_LIST_COMPONENT(
        "horizontalTileListATLComponent", ProductSearchListData::class,
    ),
    BUTTON_GROUP_COMPONENT("buttonGroupComponent", VerticalButtonGroupData::class),
    SWAP_SAVE_COMPONENT("swapAndSaveListComponent", SwapSaveData::class),
    /**
     * This is the last entry, with no trailing comma, so a new entry added after it needs a comma
     * here first. A new entry should keep the identifier strings and data classes unique. Adding
     * entries anywhere but the end, or reordering them, changes their ordinals and the order of
     * entries returned by values().
     */
    SHOPPING_LIST_ITEM_LIST("shoppingListItemListComponent", ShoppingListItemListData::class)
}
