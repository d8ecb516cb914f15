/*
 * Pairs a required name with an optional, possibly null, navPromo.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class ChildItemResponse(
    val name: String,
    val navPromo: NavPromo?
)
