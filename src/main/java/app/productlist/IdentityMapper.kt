package app.productlist

import io.reactivex.p_2

internal object IdentityMapper : (p_2<*>) -> p_2<*> {
    /**
     * Returns the same instance, with no copy or transformation.
     */
    override fun invoke(it: p_2<*>): p_2<*> = it
}
