/*
 * Packs the logout configuration's client id and secret, ID token, redirect URI, refresh token and
 * kmsiLogout flag into JSON during construction. The JSON is Base64-encoded with newlines removed
 * into encodedParams, which LogoutSession sends as the state parameter.
 */
package sso.login

import app.ui2.UiHelper
import auth.EventStream
import org.json.JSONObject

abstract class BaseAuthSession(
        internal val configuration: PcidExplicitLogoutConfiguration,
        authListener: EventStream,
) {

    var encodedParams: String = ""

    init {
        val queryParams =
                mapOf(
                        "clientId" to configuration.clientId,
                        "clientSecret" to  configuration.clientSecret,
                        "idToken" to configuration.idToken,
                        "redirectUri" to  configuration.redirectUri,
                        "refreshToken" to configuration.refreshToken,
                        "kmsiLogout" to configuration.kmsiLogout)
        val json = JSONObject(queryParams).toString()
        encodedParams = UiHelper.encodeBase64(json.toByteArray()).replace("\n", "")
    }
}
