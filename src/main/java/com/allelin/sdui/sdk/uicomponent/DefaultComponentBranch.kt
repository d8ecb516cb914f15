package com.allelin.sdui.sdk.uicomponent

import com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui.SearchMenu
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.viewmodel.SearchMenuViewModel
import com.allelin.sdui.sdk.uicomponent.component.suggestedsearch.SuggestedSearch
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.OfferDetail
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.ComponentGraph
import com.allelin.sdui.sdk.uicomponent.core.branchFor
import com.allelin.sdui.sdk.uicomponent.viewmodel.SuggestedSearchViewModel

/**
 * The components that every HeliosConfiguration includes, each bound to its DefaultComponentIds
 * entry. An id left out here is skipped when a page names it.
 */
val defaultComponentBranch: ComponentGraph.Branch = branchFor {
    component(DefaultComponentIds.BUTTON_ONBOARDING, call = appTourButtonComponent)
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
    component(DefaultComponentIds.PRODUCT_GRID_COMPONENT, call = productTileGridComponent)
    component(DefaultComponentIds.PRODUCT_TILE_LIST_COMPONENT, call = productTileListComponent)
    component(DefaultComponentIds.ADD_TO_CART_BUTTON_COMPONENT, call = addToCartButtonComponent)
    component(DefaultComponentIds.OFFER_CANVAS_COMPONENT, call = offerCanvasComponent)
    component(DefaultComponentIds.MENU_TILE_CAROUSEL_COMPONENT) { DefaultModule6() }
    component(DefaultComponentIds.BRAND_SPOTLIGHT_COMPONENT) { DefaultModule5() }
    component(DefaultComponentIds.SEARCH_MENU_COMPONENT) { SearchMenu(viewModel(SearchMenuViewModel::class)) }
    component(DefaultComponentIds.SUGGESTED_SEARCH_COMPONENT) { SuggestedSearch(viewModel(SuggestedSearchViewModel::class)) }
    component(DefaultComponentIds.OFFER_DETAIL_COMPONENT) { OfferDetail(viewModel(OfferDetailViewModel::class)) }
    // The listing pages (CLPFragment, FlyerListFragment) draw this one themselves through BrowseL2Ui; its id is
    // registered so that its data (filters, sorts, products) is read.
    component(DefaultComponentIds.BROWSE_L2_COMPONENT) {}
}
