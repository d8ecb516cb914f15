/*
 * Each invocation emits Unit on the view model's validationTrigger; used as a focus-out
 * subscriber.
 */
package com.allelin.shoppersdrugmart.account.ui

import app.account.SecurityQuestionViewModel

internal class FocusOutHandler(private val viewModel: SecurityQuestionViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.validationTrigger.onNext(Unit)
    }
}
