/*
 * Carries a user's status and user id parsed from JSON, and passes both unchanged into
 * UserStatusModel.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import f.a.a.b.b.UserStatusModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxUserStatusResponse(val status: String, val userId: String) {
    fun toAppModel() = UserStatusModel(status, userId)
}
