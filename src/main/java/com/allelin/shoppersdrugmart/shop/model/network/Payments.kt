/*
 * Wraps the list of payment entries found under the payments key. toAppModel converts each entry
 * in order to build a PaymentList, and an empty array gives an empty PaymentList.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.account.model.PaymentInformationResponse
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.response.PaymentList

@Keep
@JsonClass(generateAdapter = true)
data class Payments(
    val payments: List<PaymentInformationResponse>
) : AppModelConvertible<PaymentList> {
    override fun toAppModel(): PaymentList {
        return PaymentList(
            payments.map { it.toAppModel() }
        )
    }
}
