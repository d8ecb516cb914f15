package com.allelin.sdui.sdk.uicomponent

import com.google.accompanist.pager.ExperimentalPagerApi
import com.allelin.sdui.sdk.uicomponent.component.AdsComponent
import com.allelin.sdui.sdk.uicomponent.component.AppTourCarousel
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarousel
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.viewmodel.CollectionsCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.component.LogoHeader
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroup
import com.allelin.sdui.sdk.uicomponent.component.headergroup.viewmodel.HeaderGroupViewModel
import com.allelin.sdui.sdk.uicomponent.component.myshop.ui.MyShopCarousel
import com.allelin.sdui.sdk.uicomponent.component.myshop.viewmodel.MyShopViewModel
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui.SearchMenu
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.viewmodel.SearchMenuViewModel
import com.allelin.sdui.sdk.uicomponent.component.suggestedsearch.SuggestedSearch
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui.SwapSaveItems
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.viewmodel.SwapAndSaveViewModel
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.OfferDetail
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.component.offerheader.OfferHeader
import com.allelin.sdui.sdk.uicomponent.component.offerheader.viewmodel.OfferHeaderViewModel
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllOffers
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.ViewAllOffersViewModel
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.ShoppingListItemList
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.viewmodel.ShoppingListItemListViewModel
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui.ProductSearchTileListUi
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel.ProductSearchListViewModel
import com.allelin.sdui.sdk.uicomponent.core.ComponentGraph
import com.allelin.sdui.sdk.uicomponent.core.branchFor
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdsViewModel
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.viewmodel.LogoHeaderViewModel
import com.allelin.sdui.sdk.uicomponent.viewmodel.SuggestedSearchViewModel

/**
 * The components that every HeliosConfiguration includes, each bound to its DefaultComponentIds
 * entry. An id left out here is skipped when a page names it.
 */
@OptIn(ExperimentalPagerApi::class)
val defaultComponentBranch: ComponentGraph.Branch = branchFor {
    component(DefaultComponentIds.BUTTON_ONBOARDING, call = appTourButtonComponent)
    component(DefaultComponentIds.CAROUSEL_ONBOARDING) { AppTourCarousel(viewModel(AppTourCarouselViewModel::class)) }
    component(DefaultComponentIds.IMAGE_HEADER) { LogoHeader(viewModel(LogoHeaderViewModel::class)) }
    component(DefaultComponentIds.MEDIA_AD_COMPONENT) { AdsComponent(viewModel = viewModel(AdsViewModel::class)) }
    component(DefaultComponentIds.INFO_CARD_CONTAINER_COMPONENT, call = infoCardContainerComponent)
    component(DefaultComponentIds.LONG_TEXT_COMPONENT, call = longTextComponent)
    component(DefaultComponentIds.MINI_INFO_CARD_CONTAINER_COMPONENT, call = miniInfoCardContainerComponent)
    component(DefaultComponentIds.PAGE_NAVIGATOR_COMPONENT, call = pageNavigatorComponent)
    component(DefaultComponentIds.TABLE_COMPONENT, call = tableComponent)
    component(DefaultComponentIds.BUTTON_GROUP_COMPONENT, call = verticalButtonGroupComponent)
    component(DefaultComponentIds.CATEGORY_NAVIGATION_COMPONENT, call = categoryNavigationComponent)
    component(DefaultComponentIds.HERO_COMPONENT, call = heroBannerComponent)
    component(DefaultComponentIds.HEADLINE_COMPONENT, call = headlineComponent)
    component(DefaultComponentIds.PRODUCT_CAROUSEL_COMPONENT, call = productCarouselComponent)
    component(DefaultComponentIds.STACKED_PRODUCT_CAROUSEL_COMPONENT) { MyShopCarousel(viewModel(MyShopViewModel::class)) }
    component(DefaultComponentIds.PRODUCT_GRID_COMPONENT, call = productTileGridComponent)
    component(DefaultComponentIds.PRODUCT_GRID_CONTAINER, call = productTileGridComponent)
    component(DefaultComponentIds.PRODUCT_TILE_LIST_COMPONENT, call = productTileListComponent)
    component(DefaultComponentIds.ADD_TO_CART_BUTTON_COMPONENT, call = addToCartButtonComponent)
    component(DefaultComponentIds.OFFER_CANVAS_COMPONENT, call = offerCanvasComponent)
    component(DefaultComponentIds.MENU_TILE_CAROUSEL_COMPONENT) { MenuTilesCarouselComponent() }
    component(DefaultComponentIds.VERTICAL_MARKETING_CARDS_CONTAINER_COMPONENT) { MarketingTileCarouselComponent() }
    component(DefaultComponentIds.HORIZONTAL_CARD_CAROUSEL_COMPONENT) { HorizontalCardCarouselComponent() }
    component(DefaultComponentIds.TILE_BANNER_ROW) { CollectionsCarousel(viewModel(CollectionsCarouselViewModel::class)) }
    // The collections carousel's view model maps the promo tile and vertical feature card carousels' data too.
    component(DefaultComponentIds.PROMO_TILE_CAROUSEL_COMPONENT) { CollectionsCarousel(viewModel(CollectionsCarouselViewModel::class)) }
    component(DefaultComponentIds.VERTICAL_CARD_CAROUSEL_COMPONENT) { CollectionsCarousel(viewModel(CollectionsCarouselViewModel::class)) }
    component(DefaultComponentIds.BRAND_SPOTLIGHT_COMPONENT) { BrandSpotlightSduiComponent() }
    component(DefaultComponentIds.SEARCH_MENU_COMPONENT) { SearchMenu(viewModel(SearchMenuViewModel::class)) }
    component(DefaultComponentIds.SUGGESTED_SEARCH_COMPONENT) { SuggestedSearch(viewModel(SuggestedSearchViewModel::class)) }
    component(DefaultComponentIds.SWAP_SAVE_COMPONENT) { SwapSaveItems(viewModel(SwapAndSaveViewModel::class)) }
    component(DefaultComponentIds.OFFER_DETAIL_COMPONENT) { OfferDetail(viewModel(OfferDetailViewModel::class)) }
    component(DefaultComponentIds.OFFER_FEED_HEADER_COMPONENT) { OfferHeader(viewModel(OfferHeaderViewModel::class)) }
    component(DefaultComponentIds.VIEW_ALL_OFFERS_COMPONENT) { ViewAllOffers(viewModel(ViewAllOffersViewModel::class)) }
    component(DefaultComponentIds.HEADER_GROUP_COMPONENT) { HeaderGroup(viewModel(HeaderGroupViewModel::class)) }
    component(DefaultComponentIds.SORT_COMPONENT, call = sortButtonComponent)
    component(DefaultComponentIds.PRODUCT_DETAIL_COMPONENT, call = productDetailComponent)
    component(DefaultComponentIds.PRODUCT_INFO_COMPONENT, call = productInfoComponent)
    component(DefaultComponentIds.SHOPPING_LIST_ITEM_LIST) { ShoppingListItemList(viewModel(ShoppingListItemListViewModel::class)) }
    component(DefaultComponentIds.PRODUCT_SEARCH_LIST_COMPONENT) { ProductSearchTileListUi(viewModel(ProductSearchListViewModel::class)) }
    // The app tour carousel draws its pages (AppTourPage) itself; their id is registered so that their data is read.
    component(DefaultComponentIds.ONBOARDING_INFO) {}
    // The listing pages (CLPFragment, FlyerListFragment) draw this one themselves through BrowseL2Ui; its id is
    // registered so that its data (filters, sorts, products) is read.
    component(DefaultComponentIds.BROWSE_L2_COMPONENT) {}
}
