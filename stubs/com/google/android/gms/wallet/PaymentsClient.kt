// Stand-in for com.google.android.gms.wallet.PaymentsClient and Wallet (play-services-wallet,
// which no registry here serves). Google Pay is not available on this device: readiness is always
// false and every payment request fails. No key, setting or environment changes that.
package com.google.android.gms.wallet

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val environment: Int) {

    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, NOT_AVAILABLE)))

    companion object {
        const val NOT_AVAILABLE = "Google Pay is not available"
    }
}

object Wallet {
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient =
        PaymentsClient(options.environment)

    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_TEST

            fun setEnvironment(environment: Int): Builder {
                this.environment = environment
                return this
            }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}
