/*
 * Holds a user profile parsed from JSON, with property names as keys, and maps it to UserProfile,
 * turning null first and last names into empty strings.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.UserProfile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val pcid: String?,
    val mfaStatus: Boolean?
) {
    /**
     * pcid and mfaStatus pass through unchanged, so they may still be null.
     */
    fun toAppModel(): UserProfile = UserProfile(
        email = email,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        pcid = pcid,
        isMfaActive = mfaStatus
    )
}
