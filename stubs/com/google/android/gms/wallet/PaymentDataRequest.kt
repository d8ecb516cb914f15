// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet, which no
// registry here serves): the Google Pay request, kept as its JSON text.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
