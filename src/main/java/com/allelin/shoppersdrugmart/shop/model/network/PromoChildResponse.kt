/*
 * Holds a name together with a non-null list of ChildItemResponse entries.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class PromoChildResponse(val name: String, val child: List<ChildItemResponse>)
