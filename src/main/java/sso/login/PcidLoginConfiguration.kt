package sso.login

import api.Environments as AuthEnvironment
import auth.AuthLanguage
import model.LastOperation

/**
 * Pcid login web configuration class.
 * @param baseUrl base url
 * @param clientId web client id
 * @param clientSecret web client secret
 * @param pcidIntent requested operation
 * @param language language data
 */
data class PcidLoginConfiguration(
  val baseUrl: String,
  /**
   * Optional. Whether the login page shows the "is this you" prompt.
   */
  val showIsThisYouPrompt: Boolean? = true,
  val redirectUri: String = "com.example.app://app-android/login/appredirect",
  val audience: String = "api.auth.example",
  val clientId: String,
  val clientSecret: String,
  val relyingParty: String = "app-android",
  val pcidIntent: LastOperation,
  val language: AuthLanguage,
  val basicAuthUserName: String = "",
  val basicAuthPassword: String = "",
  // opaque red (0xFFFF0000)
  val browserColor: Int = -65536,
  val addOfflineAccessToScopes:Boolean? = showIsThisYouPrompt,
  /**
   * Optional. Keep Me Signed In (KMSI) option.
   */
  val keepMeSignedIn:Boolean? = addOfflineAccessToScopes,
  val environment: AuthEnvironment,
  /**
   * The scopes that the sign-in page asks for besides openid.
   */
  val scopes: String = ""
)
