package app.familymembers

import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps this subject's onNext as a one-argument function, so each call emits the given string.
 */
class StringSubjectOnNext(subject: PublishSubject<String>) : FunctionReferenceImpl(1, subject, PublishSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<String, Unit> {
    public override fun invoke(p1: String) {
        (this.receiver as PublishSubject<String>).onNext(p1)
    }
}
