package com.allelin.sdui.sdk.uicomponent.component.myshop.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.component.myshop.ui.MyShopUiState

/**
 * The stacked product carousel's view model: the base class maps MyShopCarouselData and handles
 * the tiles' intents; this only fixes its header state type to MyShopUiState.
 */
class MyShopViewModel : ProductTileCollectionViewModel<MyShopUiState>()
