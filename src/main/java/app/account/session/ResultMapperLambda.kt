/*
 * Passes a Flowable of Throwables to the owner's config.handleErrors and returns the resulting
 * Publisher unchanged.
 */
package app.account.session

import kotlin.jvm.internal.Lambda

class ResultMapperLambda(private val owner: PointsRepository) : Lambda<org.reactivestreams.Publisher<*>>(1), Function1<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<*>> {
    override fun invoke(p1: io.reactivex.Flowable<Throwable>): org.reactivestreams.Publisher<*> {
        return owner.config.handleErrors(p1)
    }
}
