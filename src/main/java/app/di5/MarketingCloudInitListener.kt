/*
 * Reacts to the Marketing Cloud SDK finishing initialization by turning the app's cart manager on
 * or off. On success it enables the manager, forwards any visitor id, and starts or finishes it
 * according to the stored push preference. On any other status it disables the manager and sends
 * any unrecoverable exception to the app's crash logger.
 */
package app.di5

import app.crash.CrashData
import com.allelin.shoppersdrugmart.app.core.ShoppersDrugMartApp
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk

class MarketingCloudInitListener(val app: ShoppersDrugMartApp) : MarketingCloudSdk.InitializationListener {

    override fun complete(status: InitializationStatus) {
        // Degraded initialization takes the same path as full success.
        when (status.status()) {
            InitializationStatus.Status.SUCCESS, InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY -> {
                val cart = app.cartManager
                cart.setEnabled(true)

                val visitorId = app.visitorId
                // The visitor id is forwarded only when the app already has one.
                if (visitorId != null) {
                    app.cartManager.onMessage(visitorId)
                }

                val enable2 = app.pushNotificationService.session.sharedPreferences
                // The preferences object is kept only when the key exists; otherwise null
                // short-circuits the check below to false.
                val enablePushNotification =
                    if (enable2.contains("enablePushNotification")) enable2 else null
                // A missing preference counts as push notifications being off
                if (if (enablePushNotification != null) enablePushNotification.getBoolean(
                        "enablePushNotification",
                        false
                    ) else false
                ) {
                    app.cartManager.onStart()
                } else {
                    app.cartManager.onFinish()
                }
            }
            else -> {
                val cart = app.cartManager
                cart.setEnabled(false)

                val exception = status.unrecoverableException()
                if (exception != null) {
                    val logger = app.crashLogger
                    // enclosingMethod is null when the app class is not declared inside a method,
                    // which leaves methodName null.
                    val caller = app.javaClass.enclosingMethod
                    val data = CrashData(
                        throwable = exception,
                        className = app.javaClass.name,
                        methodName = caller?.name
                    )
                    logger.invoke(data)
                }
            }
        }
    }
}
