/*
 * Parcelable navigation payloads, each pairing an Int header with a link string.
 */
package com.allelin.shoppersdrugmart.app.ui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when over NavigationData can cover both cases exhaustively.
 */
sealed class NavigationData : Parcelable {
    @Keep
    @Parcelize
    data class PCInsidersLearnMore(
        val header: Int,
        val learnMoreLink: String
    ) : NavigationData()

    @Keep
    @Parcelize
    data class PCInsidersManageSubscription(
        val header: Int,
        val manageSubscriptionLink: String
    ) : NavigationData()
}
