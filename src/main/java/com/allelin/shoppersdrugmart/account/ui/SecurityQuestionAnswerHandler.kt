/*
 * Navigates the held fragment to ToSecurityAnswerFragmentDirections built from the string it
 * receives.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.ui.handlers.ToSecurityAnswerFragmentDirections

class SecurityQuestionAnswerHandler(val fragment: SecurityQuestionFragment) : (@JvmSuppressWildcards String) -> Unit {
    override fun invoke(it: String) {
        fragment.navigate(ToSecurityAnswerFragmentDirections(it))
    }
}
