/*
 * Fixes the shared product-tile collection view model's type parameter to HeaderGroupUiState and
 * adds no members of its own.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilelist.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState

class ProductTileListViewModel : ProductTileCollectionViewModel<HeaderGroupUiState>()
