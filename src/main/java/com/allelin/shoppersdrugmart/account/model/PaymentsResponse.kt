/*
 * Holds the "payments" array and maps each entry to PaymentInformation through its toAppModel. A
 * null or absent list gives an empty list.
 */
package com.allelin.shoppersdrugmart.account.model

import app.accountlist.PaymentInformation
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

/**
 * Converts the object response to the actual list required
 */
@JsonClass(generateAdapter = true)
data class PaymentsResponse(
    val payments: List<PaymentInformationResponse>?,
) : AppModelConvertible<List<PaymentInformation>> {
    override fun toAppModel(): List<PaymentInformation> = payments?.map { p: PaymentInformationResponse -> p.toAppModel() } ?: emptyList()
}
