package app.productlist

import io.reactivex.p_2

/**
 * Returns the same p_2 instance it receives, unchanged.
 */
internal data object IdentityMapper2 : Function1<p_2<*>, p_2<*>> {
    override fun invoke(it: p_2<*>): p_2<*> = it
}
