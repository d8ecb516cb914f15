/*
 * Tells the user's own account apart from a cared-for person's account, which carries that
 * person's care member id and name.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
sealed class DRxAccountType : Parcelable {
    /**
     * A single object serves every self account, since it carries no data.
     */
    @Parcelize
    object SelfAccount : DRxAccountType()

    @Parcelize
    data class CaredPersonAccount(
        val careMemberId: String,
        val firstName: String,
        val lastName: String
    ) : DRxAccountType()
}
