/*
 * Int overload of modifyCart: wraps the amount in BigDecimal, and toInt() drops any fractional
 * part of the result.
 */
@file:JvmName("ProductHandlerKt")

package com.allelin.sdui.sdk.uicomponent.core.actions

import java.math.BigDecimal

public suspend fun ProductHandler.modifyCart(newAmount: Int, itemId: String): Int = this.modifyCart(BigDecimal(newAmount), itemId).toInt()
