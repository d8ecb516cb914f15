package com.allelin.shoppersdrugmart.account.ui

import app.account.SecurityQuestionViewModel

/**
 * Pushes every raw text change into the view model's answer subject.
 */
internal class TextChangeHandler(private val viewModel: SecurityQuestionViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.securityAnswerSubject.onNext(it)
    }
}
