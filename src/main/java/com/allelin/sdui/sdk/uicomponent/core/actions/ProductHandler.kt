package com.allelin.sdui.sdk.uicomponent.core.actions

import com.allelin.sdui.sdk.uicomponent.core.models.Cart
import kotlinx.coroutines.flow.Flow as f_2
import java.math.BigDecimal

public interface ProductHandler {
    public fun cart(): f_2<Cart?>
    public fun cartQuantity(): f_2<Int?>
    /**
     * Callers working in Int can use the modifyCart extension, which converts in both directions.
     */
    public suspend fun modifyCart(newAmount: BigDecimal, itemId: String): BigDecimal
    public suspend fun modifyFavourite(productId: String, isAdded: Boolean): Boolean
}
