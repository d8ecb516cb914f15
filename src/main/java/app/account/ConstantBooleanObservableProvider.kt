package app.account

import io.reactivex.Observable

class ConstantBooleanObservableProvider(
    private val observable: Observable<Boolean>
) : (Pair<*, *>) -> Observable<Boolean> {

    /**
     * Ignores the pair and always returns the observable given at construction.
     */
    override fun invoke(pair: Pair<*, *>): Observable<Boolean> {
        return observable
    }
}
