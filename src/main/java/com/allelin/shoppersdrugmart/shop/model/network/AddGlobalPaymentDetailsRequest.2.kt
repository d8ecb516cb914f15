package com.allelin.shoppersdrugmart.shop.model.network

/**
 * A compile-time constant, inlined at each use and usable in annotations.
 */
const val PAYMENT_METHOD_CREDIT_CARD = "CREDIT_CARD"
