// Stand-in for com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
// (Salesforce Marketing Cloud, which no registry here serves): the small icon of its notifications.
package com.salesforce.marketingcloud.notifications

class NotificationCustomizationOptions private constructor(val smallIconResId: Int) {
    companion object {
        @JvmStatic
        fun create(smallIconResId: Int): NotificationCustomizationOptions =
            NotificationCustomizationOptions(smallIconResId)
    }
}
