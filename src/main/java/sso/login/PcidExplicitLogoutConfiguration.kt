package sso.login

import api.Environments as AuthEnvironment
import auth.AuthLanguage
import model.LastOperation

/**
 * The redirect defaults to a logout path separate from the login one, and pcidIntent defaults to
 * REGISTER. The client id and secret are left out where the app has none to give.
 */
data class PcidExplicitLogoutConfiguration(
  val baseUrl: String,
  val redirectUri: String = "com.example.app://app-android/logout/appredirect",
  val clientId: String? = null,
  val clientSecret: String? = null,
  val idToken: String,
  val refreshToken: String,
  val pcidIntent: LastOperation = LastOperation.REGISTER,
  val language: AuthLanguage,
  // opaque red (0xFFFF0000)
  val browserColor: Int = -65536,
  /**
   * Optional. Keep Me Signed In (KMSI) option.
   */
  val kmsiLogout:Boolean? = true,
  val environment: AuthEnvironment,
  val relyingParty: String = "app-android",
)
