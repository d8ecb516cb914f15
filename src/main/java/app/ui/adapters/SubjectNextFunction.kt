/*
 * Callback that pushes each string it gets onto the given PublishSubject.
 */
package app.ui.adapters

import io.reactivex.subjects.PublishSubject

class SubjectNextFunction(private val subject: PublishSubject<String>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        subject.onNext(p1)
    }
}
