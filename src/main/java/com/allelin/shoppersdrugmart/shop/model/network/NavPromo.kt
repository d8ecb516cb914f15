/*
 * Holds a navigation promo's name, image URL and image code as plain values.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class NavPromo(
    val name: String,
    val imageUrl: String,
    val imageCode: String,
)
