/*
 * Builds a Google Pay payment-data request for a given total and hands it to the payments client
 * of the checkout step-three screen. The request JSON starts from GooglePayHelper's base request,
 * card payment method and gateway parameters. A fixed CA/CAD final-price transaction block is
 * added, and email is required. A JSON failure is logged through GooglePayHelper.crashLogger and
 * ends the call with no request. A null payments client also ends it without loading anything.
 */
package app.ui.callbacks

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.crash.CrashData
import support.GooglePayHelper
import kotlin.jvm.internal.Lambda

class CheckoutGooglePayLambda(val checkoutFragment: CheckoutStepThreeFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(amount: String) {
        // The Google Pay button is made unclickable before any request is built, and this method
        // never sets it back.
        checkoutFragment.binding.googlePayPlaceOrderBtn.root.isClickable = false
        val paymentDataRequestJson: JSONObject? = try {
            // Re-parses the base request from its string form, so the fields added below go on a
            // new object and the shared base request is not changed.
            val requestJson = JSONObject(GooglePayHelper.baseRequest.toString())
            val allowedPaymentMethods = JSONArray()
            val cardPaymentMethod = GooglePayHelper.baseCardPaymentMethod()
            val tokenizationSpecification = JSONObject()
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
            tokenizationSpecification.put("parameters", GooglePayHelper.gatewayParameters)
            // put returns the same card object, so cardWithTokenization is the card method with
            // its tokenization spec attached.
            val cardWithTokenization = cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification)
            requestJson.put("allowedPaymentMethods", allowedPaymentMethods.put(cardWithTokenization))
            val transactionInfo = JSONObject()
            // The amount string is used as the total price exactly as given, e.g. "12.50".
            transactionInfo.put("totalPrice", amount)
            transactionInfo.put("totalPriceStatus", "FINAL")
            transactionInfo.put("countryCode", "CA")
            transactionInfo.put("currencyCode", "CAD")
            requestJson.put("transactionInfo", transactionInfo)
            requestJson.put("emailRequired", true)
            requestJson
        } catch (e: JSONException) {
            GooglePayHelper.crashLogger(
                CrashData(
                    Throwable("PlaceOrderGooglePay getPaymentDataRequest: ErrorCode: $e"),
                    className = GooglePayHelper::class.java.name,
                    methodName = GooglePayHelper::class.java.enclosingMethod?.name,
                    userAgent = "userAgent= " + GooglePayHelper.userAgentProvider.getUserAgent(),
                    errorCode = "202"
                )
            )
            // On a JSON error the crash is logged and the null result makes the rest of the method
            // do nothing.
            null
        }
        if (paymentDataRequestJson != null) {
            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
            val paymentsClient = checkoutFragment.paymentsClient
            if (paymentsClient != null) {
                // The Google Pay result is delivered back to the activity with request code 991
                AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(request),
                    checkoutFragment.requireActivity(),
                    991
                )
            }
        }
    }

}
