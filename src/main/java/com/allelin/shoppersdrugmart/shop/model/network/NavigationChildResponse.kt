/*
 * Names a navigation child by name and code, with a flag for whether it has children.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class NavigationChildResponse(
    val name: String,
    val code: String,
    val hasChildren: Boolean,
)
