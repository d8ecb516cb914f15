package com.allelin.shoppersdrugmart.app.repo

import cart.Cart

/**
 * Returns the cart's content field, which is typed as nullable.
 */
object ResultValueExtractor : (Cart) -> Any? {
    override fun invoke(result: Cart): Any? = result.content
}
