/*
 * Models an account as either the main one or a family member's, carrying id and name; @Parcelize
 * generates Parcel handling for both.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class DRxAccountType : Parcelable {

    @Parcelize
    object MainAccount : DRxAccountType()

    @Parcelize
    data class FamilyMemberAccount(
        val familyMemberId: String,
        val firstName: String,
        val lastName: String,
    ) : DRxAccountType()
}
