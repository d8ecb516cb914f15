package app.productlist

import kotlin.jvm.internal.Lambda

object BooleanInverterLambda : Lambda<Boolean>(1), (Boolean) -> Boolean {
    /**
     * Keeps no state, so the single instance can be shared.
     */
    override fun invoke(it: Boolean) = !it
}
