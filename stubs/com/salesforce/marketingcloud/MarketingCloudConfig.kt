// Stand-in for com.salesforce.marketingcloud.MarketingCloudConfig (Salesforce Marketing Cloud,
// which no registry here serves): the settings that init is given; the stand-in only keeps them.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val accessToken: String?,
    val senderId: String?,
    val marketingCloudServerUrl: String?,
    val mid: String?,
    val notificationCustomizationOptions: NotificationCustomizationOptions?,
    val delayRegistrationUntilContactKeyIsSet: Boolean
) {
    class Builder internal constructor() {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var senderId: String? = null
        private var serverUrl: String? = null
        private var mid: String? = null
        private var notificationOptions: NotificationCustomizationOptions? = null
        private var delayRegistration = false

        fun setApplicationId(applicationId: String): Builder = apply { this.applicationId = applicationId }

        fun setAccessToken(accessToken: String): Builder = apply { this.accessToken = accessToken }

        fun setSenderId(senderId: String): Builder = apply { this.senderId = senderId }

        fun setMarketingCloudServerUrl(url: String): Builder = apply { serverUrl = url }

        fun setMid(mid: String): Builder = apply { this.mid = mid }

        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions): Builder =
            apply { notificationOptions = options }

        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean): Builder = apply { delayRegistration = delay }

        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(
            applicationId, accessToken, senderId, serverUrl, mid, notificationOptions, delayRegistration
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
