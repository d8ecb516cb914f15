/*
 * Turns parsed product info data into the UI state for this component by delegating to the data's
 * mapping extension, adding no state of its own.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.ProductInfoData
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.mapToProductInfoUiState
import com.allelin.sdui.sdk.uicomponent.component.productinfo.ui.ProductInfoUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

class ProductInfoViewModel : HeliosViewModel<ProductInfoData, ProductInfoUiState>() {
    /**
     * The result depends only on the data passed in, so equal data yields an equal state.
     */
    override fun onCreateState(data: ProductInfoData): ProductInfoUiState = data.mapToProductInfoUiState()
}
