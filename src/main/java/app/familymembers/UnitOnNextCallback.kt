/*
 * A function reference to a subject's onNext for Unit: invoke casts the stored receiver back to
 * PublishSubject and emits the value.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

class UnitOnNextCallback(subject: PublishSubject<Unit>) : FunctionReferenceImpl(1, subject, PublishSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Unit, Unit> {
    public override fun invoke(p1: Unit) {
        (this.receiver as PublishSubject<Unit>).onNext(p1)
    }
}
