// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, which no registry
// here serves). Google Pay is never available here, so none is ever made.
package com.google.android.gms.wallet

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json
}
