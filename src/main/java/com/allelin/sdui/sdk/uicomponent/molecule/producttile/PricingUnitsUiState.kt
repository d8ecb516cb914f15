/*
 * Quantity state for a tile as a UiState, with defaults of quantity 0, in stock,
 * QuantityType.UNIT, maxQty 25, interval 1 and no unit.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.QuantityType

data class PricingUnitsUiState(
    val quantity: Int = 0,
    val hasStock: Boolean = true,
    val quantityType: QuantityType = QuantityType.UNIT,
    val maxQty: Int = 25,
    val interval: Int = 1,
    val unit: String? = null
) : UiState
