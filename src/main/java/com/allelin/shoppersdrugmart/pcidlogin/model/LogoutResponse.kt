/*
 * Logout result holding a redirect URI, a Status and a message.
 */
package com.allelin.shoppersdrugmart.pcidlogin.model

import androidx.annotation.Keep

@Keep
data class LogoutResponse(
	val redirectUri: String,
	val status: Status,
	val message: String
)
