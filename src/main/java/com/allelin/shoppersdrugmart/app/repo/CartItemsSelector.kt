package com.allelin.shoppersdrugmart.app.repo

import cartmodel.Cart

object CartItemsSelector : (Cart) -> Int {
    /**
     * Maps each published cart to its totalItemCount for cartItemCount.
     */
    override fun invoke(p1: Cart): Int {
        return p1.totalItemCount
    }
}
