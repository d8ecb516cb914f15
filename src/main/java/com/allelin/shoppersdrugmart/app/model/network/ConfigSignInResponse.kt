/*
 * Holds the biometrics and SSO sign-in flags, each false when absent, and passes them by position
 * to ConfigSignIn, biometrics first.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigSignIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConfigSignInResponse(
  public val enableBiometrics: Boolean = false,
  public val isSsoEnabled: Boolean = false,
) {
  public fun toAppModel(): ConfigSignIn = ConfigSignIn(
      enableBiometrics,
      isSsoEnabled,
  )
}
