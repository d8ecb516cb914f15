package com.allelin.shoppersdrugmart.app.repo

import cart.response.Cart2 as Cart

object CartItemsSelector : (Cart) -> Int {
    /**
     * Maps each published cart to its totalUnitCount for cartItemCount.
     */
    override fun invoke(p1: Cart): Int {
        return p1.totalUnitCount
    }
}
