/*
 * Returns the first SecurityQuestionToken's securityQuestionToken, or an empty string for an empty
 * list; later elements are ignored.
 */
package app.session

import prompts.SecurityQuestionToken

object FirstIdExtractorB : (List<SecurityQuestionToken>) -> String {
    override fun invoke(list: List<SecurityQuestionToken>) = list.firstOrNull()?.securityQuestionToken ?: ""
}
