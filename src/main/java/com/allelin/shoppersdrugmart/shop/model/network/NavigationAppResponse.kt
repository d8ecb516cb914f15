/*
 * One navigation node: navPromo may be null, and child nests nodes of this same type, so the nodes
 * form a tree of any depth.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class NavigationAppResponse(
    val id: String,
    val name: String,
    val code: String,
    val analyticName: String,
    val hasChildren: Boolean,
    val navPromo: NavPromoResponse?,
    val filters: List<FilterResponse>,
    val child: List<NavigationAppResponse>,
)
