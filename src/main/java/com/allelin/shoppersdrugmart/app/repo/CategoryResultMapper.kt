/*
 * Callback that ignores its Void? argument and starts fetchAndActivate, passing on the same fail
 * handler and result subject.
 */
package com.allelin.shoppersdrugmart.app.repo

import failure.FailHandler
import io.reactivex.subjects.SingleSubject

class CategoryResultMapper(
    private val repo: FirebaseConfigManager,
    private val failHandler: FailHandler,
    private val resultSubject: SingleSubject<Boolean>
) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        repo.fetchAndActivate(failHandler, resultSubject)
    }

}
