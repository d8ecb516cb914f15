/*
 * Pairs an offer with its quantity and BigDecimal price totals; sale values may be null.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import java.math.BigDecimal

data class Entry(
    val offer: Offer,
    val quantity: BigDecimal,
    val numberOfItems: BigDecimal?,
    val totalRegularPrice: BigDecimal,
    val totalSalePrice: BigDecimal?,
    val salePrice: BigDecimal?,
)
