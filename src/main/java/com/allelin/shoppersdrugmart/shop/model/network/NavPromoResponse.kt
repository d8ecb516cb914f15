/*
 * Carries a navigation promo's name and image URL, with no image code.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class NavPromoResponse(
    val name: String,
    val imageUrl: String,
)
