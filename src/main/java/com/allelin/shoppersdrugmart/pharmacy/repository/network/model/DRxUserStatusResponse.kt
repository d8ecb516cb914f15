/*
 * Models the user status payload, where permanentlyLocked defaults to true when absent, and copies
 * it field for field into DRxUserStatus.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

import pharmacy.model.DRxUserStatus

@JsonClass(generateAdapter = true)
data class DRxUserStatusResponse(
    val status: String,
    val userId: String,
    val permanentlyLocked: Boolean = true
) {
    fun toAppModel() = DRxUserStatus(
        status = status,
        userId = userId,
        permanentlyLocked = permanentlyLocked
    )
}
