/*
 * Holds the values of access_token, refresh_token, token_type and expires_in, where only
 * refreshToken may be null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import app.mapping.AppModelConvertible
import auth.pcid.PcidToken
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PCIDTokenResponse(
  @Json(name = "access_token") val accessToken: String,
  @Json(name = "refresh_token") val refreshToken: String?,
  @Json(name = "token_type") val tokenType: String,
  @Json(name = "expires_in") val expiresIn: Int
) : AppModelConvertible<PcidToken> {

  /**
   * The conversion keeps only the two tokens, so tokenType and expiresIn are dropped.
   */
  override fun toAppModel(): PcidToken {
    return PcidToken(
        accessToken = this.accessToken,
        refreshToken = this.refreshToken
    )
  }
}
