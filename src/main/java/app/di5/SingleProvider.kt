/*
 * Returns the same Single it was built with on every call and ignores the Unit argument.
 */
package app.di5

import io.reactivex.Single

internal class SingleProvider(
    private val single: Single<Any>
) : (Unit) -> Single<Any> {

    override fun invoke(p1: Unit): Single<Any> {
        return single
    }
}
