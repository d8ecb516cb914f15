/*
 * Network model for one verification question: its code, the answer options and the question text,
 * all non-null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberQuestionsResponse(
    val questionCode: String,
    val options: List<String>,
    val questionText: String,
)
