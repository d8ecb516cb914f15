/*
 * Member record in which householdId, id, memberSinceDate, pcInsider, roles, segments and status
 * are required, while email, homeStores, languagePreference and preferredName may be null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep @JsonClass(generateAdapter = true)
data class PCOMemberResponse (
  val email: String?,
  val homeStores: HomeStores?,
  val householdId: Int,
  val id: Int,
  val languagePreference: String?,
  val memberSinceDate: String,
  val pcInsider: PcInsider,
  val preferredName: String?,
  val roles: List<String>,
  val segments: List<String>,
  val status: String
)
