package app.productlist

import kotlin.jvm.internal.Lambda

object TrueOnlyLambdaFilter : Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean {
        // Used as a predicate, this passes true values and drops false ones.
        return p1
    }
}
