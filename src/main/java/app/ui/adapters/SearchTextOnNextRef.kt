/*
 * Callable as a (String) -> Unit, it pushes every text it is given into the wrapped subject.
 */
package app.ui.adapters

import io.reactivex.subjects.PublishSubject

class SearchTextOnNextRef(private val subject: PublishSubject<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        subject.onNext(text)
    }
}
