package app.account

import io.reactivex.Observable

/**Repeats a constant capture on every invocation.*/
class ReturnCapturedObservable(private val emitter: Observable<Boolean>) :
    (Pair<*, *>) -> Observable<Boolean> {
    /**
     * The pair argument is ignored; every call returns the same observable instance.
     */
    override fun invoke(p1: Pair<*, *>): Observable<Boolean> {
        return emitter
    }
}
