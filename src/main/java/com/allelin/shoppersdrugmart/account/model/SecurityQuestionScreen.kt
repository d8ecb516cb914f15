/*
 * Sealed rows for a security-question screen: a Title row and Question rows with selection and
 * answer state, each keyed by id. A separate Answer type is the JSON payload and is not itself a
 * row.
 */
package com.allelin.shoppersdrugmart.account.model

import com.squareup.moshi.JsonClass

sealed class SecurityQuestionScreen(
    open val id: String,
) {
    data class Title(
        override val id: String = "0",
    ) : SecurityQuestionScreen(id = id)

    data class Question(
        override val id: String = "1",
        val securityQuestion: SecurityQuestion,
        val isSelected: Boolean = false,
        val securityAnswer: String = "",
    ) : SecurityQuestionScreen(id = id)

    /**
     * JSON payload of an answered security question.
     */
    @JsonClass(generateAdapter = true)
    data class Answer(
        val securityQuestion: String,
        val securityQuestionAnswer: String,
    )
}
