/*
 * Per-step logout outcome that Gson fills from upper-case JSON keys; @Keep stops shrinking from
 * renaming these fields.
 */
package com.allelin.shoppersdrugmart.pcidlogin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Status(
    @SerializedName("USER_LOGOUT")
    val userLogout: String,

    @SerializedName("REVOKE_KMSI")
    val revokeKmsi: String,

    @SerializedName("REVOKE_REFRESH_TOKEN")
    val revokeRefreshToken: String
)
