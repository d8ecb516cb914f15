/*
 * Usage options a consent purpose can list, each mapped by @Json to its wire string, which may
 * contain spaces, ampersands or a leading digit.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json

enum class ConsentToPushNotificationPurposeUseOptions {
    @Json(name = "Marketing")
    MARKETING,

    @Json(name = "Advanced Analytics")
    ADVANCED_ANALYTICS,

    @Json(name = "Healthcare")
    HEALTHCARE,

    @Json(name = "Research")
    RESEARCH,

    @Json(name = "3rd Party Sharing")
    THIRD_PARTY_SHARING,

    @Json(name = "Web tracking & Analytics")
    WEB_TRACKING_AND_ANALYTICS,

    @Json(name = "Beauty Specialists")
    BEAUTY_SPECIALISTS,

    @Json(name = "Product & Services")
    PRODUCT_AND_SERVICES,

    @Json(name = "Healthcare Services")
    HEALTHCARE_SERVICES,

    @Json(name = "Exchange Secure Information")
    EXCHANGE_SECURE_INFORMATION,

    @Json(name = "Surveys")
    SURVEYS,

    @Json(name = "Notifications")
    NOTIFICATIONS,

    @Json(name = "Sales Information")
    SALES_INFORMATION,

    @Json(name = "Provide Healthcare Authorization")
    PROVIDE_HEALTHCARE_AUTHORIZATION
}
