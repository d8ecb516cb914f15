/*
 * Adapts a PublishSubject of StepTwoOption into a plain function emitting each argument.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject
import pharmacy.autopay.StepTwoOption

class TypedNextConsumer (private val subject: PublishSubject<StepTwoOption>): (StepTwoOption) -> Unit{
    override fun invoke(item: StepTwoOption) {
        subject.onNext(item)
    }
}
