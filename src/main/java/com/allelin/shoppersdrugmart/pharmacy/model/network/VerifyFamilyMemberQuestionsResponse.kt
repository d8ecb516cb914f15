/*
 * Decoded family-member verification question and its options. @Keep stops shrinking tools from
 * removing or renaming the class.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerifyFamilyMemberQuestionsResponse(
    val questionCode: String,
    val options: List<String>,
    val questionText: String
)
