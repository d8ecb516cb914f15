/*
 * Groups an optional order id, its entries and a required vendor id.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

data class Order(
    val orderId: String ?,
    val entries : List<Entry>,
    val vendorId: String
)
