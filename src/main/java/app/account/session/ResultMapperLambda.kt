package app.account.session

import kotlin.jvm.internal.Lambda

class ResultMapperLambda(private val owner: PointsRepository) : Lambda<Any?>(1), Function1<io.reactivex.Flowable<*>, Any?> {
    override fun invoke(p1: io.reactivex.Flowable<*>): Any? {
        // Holds no state; each call goes to the owner's current config.
        return owner.config.transform(p1)
    }
}
