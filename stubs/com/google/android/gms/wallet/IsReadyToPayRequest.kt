// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet, which no
// registry here serves): the readiness question, kept as its JSON text.
package com.google.android.gms.wallet

class IsReadyToPayRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}
