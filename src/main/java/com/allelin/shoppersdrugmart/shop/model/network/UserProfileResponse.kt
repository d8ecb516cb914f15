/*
 * Holds a user profile as received over the network and maps it to the app's UserProfile. Only
 * customerId is non-null here. toAppModel sets four flags to false when they are missing and a
 * missing uid to an empty string. It converts the nested currency, address and language responses
 * through their own toAppModel and passes the remaining fields through unchanged.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.UserProfile
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

/**
 * With generateAdapter set, Moshi reads each JSON member under its property name, so renaming a
 * property changes the expected key.
 */
@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    var cdpEligible: Boolean?,
    var colleagueDiscountActive: Boolean?,
    var currency: CurrencyResponse?,
    var customerId: String,
    var deactivationDate: String?,
    var defaultAddress: DefaultAddressResponse?,
    var displayUid: String?,
    var firstName: String?,
    var language: LanguageResponse?,
    var lastName: String?,
    var name: String?,
    var pcInsiderMember: Boolean?,
    var pcOptimumMember: Boolean?,
    var signedUpForNewsletter: Boolean?,
    var title: String?,
    var titleCode: String?,
    var uid: String?,
): AppModelConvertible<UserProfile> {

    override fun toAppModel(): UserProfile {
        // A missing flag becomes false, so the profile cannot tell an absent flag from a real
        // false.
        val cdpEligible = this.cdpEligible ?: false
        val colleagueDiscountActive = this.colleagueDiscountActive ?: false
        // Nested objects are converted only when present; otherwise the profile field stays
        // null.
        val currency = this.currency?.toAppModel()
        val customerId = this.customerId
        val deactivationDate = this.deactivationDate
        val defaultAddress = this.defaultAddress?.toAppModel()
        val displayUid = this.displayUid
        val firstName = this.firstName
        val language = this.language?.toAppModel()
        val lastName = this.lastName
        val name = this.name
        val pcInsiderMember = this.pcInsiderMember ?: false
        val pcOptimumMember = this.pcOptimumMember ?: false
        // Unlike the other flags, signedUpForNewsletter stays null when absent.
        val signedUpForNewsletter = this.signedUpForNewsletter
        val title = this.title
        val titleCode = this.titleCode
        // A response without uid therefore yields a profile whose uId is the empty string, never
        // null.
        val uid = this.uid ?: ""
        // The profile is built empty and then filled by assignment, so any property not set below
        // keeps its constructor default.
        val cdpStatus = UserProfile()
        cdpStatus.cdpEligible = cdpEligible
        cdpStatus.colleagueDiscountActive = colleagueDiscountActive
        cdpStatus.currency = currency
        cdpStatus.customerId = customerId
        cdpStatus.deactivationDate = deactivationDate
        cdpStatus.defaultAddress = defaultAddress
        cdpStatus.displayUid = displayUid
        cdpStatus.firstName = firstName
        cdpStatus.language = language
        cdpStatus.lastName = lastName
        cdpStatus.name = name
        cdpStatus.pcInsiderMember = pcInsiderMember
        cdpStatus.pcOptimumMember = pcOptimumMember
        cdpStatus.signedUpForNewsletter = signedUpForNewsletter
        cdpStatus.title = title
        cdpStatus.titleCode = titleCode
        // The target property is spelled uId, differing in case from uid.
        cdpStatus.uId = uid
        return cdpStatus
    }
}
