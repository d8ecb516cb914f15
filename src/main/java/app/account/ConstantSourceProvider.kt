/*
 * Ignores the incoming pair and returns the same Observable given at construction.
 */
package app.account

import io.reactivex.Observable

class ConstantSourceProvider(
        private val source: Observable<Boolean>)
    : Function1<Pair<*, *>, Observable<Boolean>> {

    override fun invoke(it: Pair<*, *>) = source
}
