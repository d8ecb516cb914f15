/*
 * Passes any Flowable to the repository's transformer and returns the transform result, typed as
 * Any.
 */
package app.account.session

import kotlin.jvm.internal.Lambda

class ResponseMapper(private val source: BeautyRegionsRepository) :
    Lambda<Any>(1), (io.reactivex.Flowable<*>) -> Any {

    override fun invoke(p1: io.reactivex.Flowable<*>): Any = this.source.transformer.transform(p1)
}
