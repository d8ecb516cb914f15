// Stand-in for the app's Google Pay helper (support.GooglePayHelper), which the tree lacks: it
// makes the payments client and asks whether Google Pay can be used. Google Pay is a payment
// service that is not rebuilt here; the client is the play-services-wallet stand-in, which is
// never ready, so every check answers false. No key or setting changes that.
package support

import android.app.Activity
import android.util.Log
import app.crash.CrashData
import app.useragent.UserAgentProvider
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

object GooglePayHelper {

    /** The request's version, which every Google Pay request starts from. */
    val baseRequest: JSONObject get() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /** Card payments as the ready check asks for them. */
    fun baseCardPaymentMethod(): JSONObject = JSONObject(CARD)

    /** No payment gateway is rebuilt; the stand-in names none. */
    val gatewayParameters: JSONObject get() = JSONObject().put("gateway", "none")

    val userAgentProvider: UserAgentProvider get() = KoinJavaComponent.get(UserAgentProvider::class.java)

    /** A failed request is logged. */
    val crashLogger: (CrashData) -> Unit = { Log.w("GooglePayHelper", it.userAgent, it.throwable) }

    private const val CARD =
        """{"type":"CARD","parameters":{"allowedAuthMethods":["PAN_ONLY","CRYPTOGRAM_3DS"],"allowedCardNetworks":["AMEX","MASTERCARD","VISA"]}}"""

    @JvmStatic
    fun createPaymentsClient(activity: Activity?): PaymentsClient =
        Wallet.getPaymentsClient(
            requireNotNull(activity),
            Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
        )

    /** Answers on the callback whether Google Pay is ready; a failed check counts as not ready. */
    @JvmStatic
    fun checkReadyToPay(paymentsClient: PaymentsClient, callback: (Boolean) -> Unit) {
        val request = IsReadyToPayRequest.fromJson(
            """{"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[$CARD]}"""
        )
        paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
            callback(task.isSuccessful && task.result == true)
        }
    }
}
