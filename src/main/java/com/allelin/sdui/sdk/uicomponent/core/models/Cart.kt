/*
 * Holds a list of orders; unlike its sibling models it carries no JSON annotation.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

data class Cart(
    val orders: List<Order>
)
