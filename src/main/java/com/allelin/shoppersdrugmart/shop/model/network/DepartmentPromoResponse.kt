/*
 * Holds a uid and its list of child promo entries.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class DepartmentPromoResponse(
    val uid: String,
    val child: List<PromoChildResponse>
)
