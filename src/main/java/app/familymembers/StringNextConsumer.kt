/*
 * Forwards each string it is invoked with to the subject through onNext.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class StringNextConsumer (private val subject: PublishSubject<String>): (String) -> Unit{
    override fun invoke(item: String) {
        subject.onNext(item)
    }
}
