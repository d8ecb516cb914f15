package app.bag.mapping

import app.di5.Option
import cart.response.Cart2

/**
 * This function takes a cart object and returns the discounts within the cart if the list is not empty
 */
internal val CartItemsToResultMapper = { it: Cart2 -> val discounts = it.discounts; if (!discounts.isNullOrEmpty()) Option.Some(discounts.toMutableList()) else Option.None }
