/*
 * Forwards each BeautyProduct it is called with to the owner's productEvents relay, so it can be
 * passed where a one-argument function is expected.
 */
package app.dashboard2

import app.beauty.BeautyProduct

internal class PublishEventLambda(private val owner: QueryHost) : Function1<BeautyProduct, Unit> {
    override fun invoke(p1: BeautyProduct) {
        owner.productEvents.relay.accept(p1)
    }
}
