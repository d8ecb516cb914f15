/*
 * Function object that calls submit on the given SecurityAnswerFragment when invoked.
 */
package com.allelin.shoppersdrugmart.account.ui

class SecurityAnswerFragmentAction(val fragment: SecurityAnswerFragment) : () -> Unit {
    override fun invoke() {
        fragment.submit()
    }
}
