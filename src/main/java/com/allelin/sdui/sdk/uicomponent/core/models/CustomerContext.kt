/*
 * Carries store, cart, wallet, language and ad settings as one value; only aamuuid,
 * promotionalOnly, displayTestAds, homeStoreBanners, app and ppid have defaults.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

data class CustomerContext(
    val banner: String,
    val storeId: String,
    val pickupType: String,
    val language: String,
    val pcId: String,
    val cartId: String,
    val walletId: String,
    val aamuuid: String? = null,
    val promotionalOnly: Boolean = false,
    val adBannerId: String,
    val displayTestAds: Boolean = false,
    val homeStoreBanners: Pair<String, String>? = null,
    val app: String = "",
    val ppid: String? = null
)
