/*
 * Declares the contract for product actions: observable cart and cart-quantity flows, and
 * suspending calls that change cart amounts and favourites.
 */
package com.allelin.sdui.sdk.uicomponent.core.actions

import com.allelin.sdui.sdk.uicomponent.core.models.Cart
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

public interface ProductHandler {
    public fun cart(): Flow<Cart?>
    public fun cartQuantity(): Flow<Int?>
    public suspend fun modifyCart(newAmount: BigDecimal, itemId: String): BigDecimal
    public suspend fun modifyFavourite(productId: String, isAdded: Boolean): Boolean
}
