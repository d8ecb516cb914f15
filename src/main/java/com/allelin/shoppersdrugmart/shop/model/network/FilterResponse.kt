/*
 * Pairs a name with a string value; neither may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class FilterResponse(
    val name: String,
    val value: String
)
