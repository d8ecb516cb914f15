/*
 * Connects the Marketing Cloud SDK to the ActionListener callbacks. onSelect builds a config and
 * starts the SDK, while onStart, onMessage and onFinish each ask for the ready SDK only when the
 * ready flag is set. That flag is the only shared state, and setEnabled(true) must come first or
 * those three calls do nothing. onMessage treats its string as the contact key, and onFinish turns
 * push off.
 */
package app.callbacks

import android.content.Context
import app.common.AppHelpers
import app.di5.MarketingCloudInitListener
import com.allelin.shoppersdrugmart.R
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudInitializer(val context: Context) : ActionListener {
    var ready = false

    override fun setEnabled(enabled: Boolean) {
        ready = enabled
    }

    override fun onStart() {
        if(ready) MarketingCloudSdk.requestSdk(AppHelpers())
    }

    override fun onSelect(listener: MarketingCloudInitListener) {
        val config = MarketingCloudConfig.builder().run {
            setMarketingCloudServerUrl("https://marketingcloud-tenant.example/")
            val notificationCustomizationOptions = NotificationCustomizationOptions.create(R.drawable.ic_stat_onesignal_default)
            setNotificationCustomizationOptions(notificationCustomizationOptions)
            // Registration waits until a contact key is set, which in this class happens only
            // through onMessage and ContactKeyListener.
            setDelayRegistrationUntilContactKeyIsSet(true)
            build(context)
        }
        MarketingCloudSdk.init(context, config, listener)
    }

    override fun onMessage(message: String) {
        if (ready) MarketingCloudSdk.requestSdk(ContactKeyListener(message))
    }

    override fun onFinish() {
        if(ready) MarketingCloudSdk.requestSdk { it.pushMessageManager.disablePush() }
    }
}
