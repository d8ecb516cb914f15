/*
 * Holds the list of payment transactions that the response JSON carries under "transactions".
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentTransactionsResponse(
    val transactions: List<PaymentTransactionsInformationResponse>
)
