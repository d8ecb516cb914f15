package com.allelin.shoppersdrugmart.pcidlogin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field is a non-null String, and its annotation gives a different upper-case key.
 */
@Keep
data class Status(
    @b_2("USER_LOGOUT")
    val userLogout: String,

    @b_2("REVOKE_KMSI")
    val revokeKmsi: String,

    @b_2("REVOKE_REFRESH_TOKEN")
    val revokeRefreshToken: String
)
