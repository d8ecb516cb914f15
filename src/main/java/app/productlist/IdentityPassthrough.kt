package app.productlist

import io.reactivex.p_2

object IdentityPassthrough : Function1<p_2<*>, Any> {
    /**
     * Hands back the same instance; no new stream is built.
     */
    override fun invoke(p1: p_2<*>): Any = p1
}
