package app.productlist

/**
 * Returns the flag unchanged, so as a predicate it keeps only true values.
 */
object TrueFlagLambda: kotlin.jvm.internal.Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean = p1
}
