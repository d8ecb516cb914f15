package app.productlist

/**
 * A [Function1] that negates the given activation state.
 */
object NotActivatedFilter : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    override fun invoke(activated: Boolean): Boolean {
        // Used as a predicate, this keeps only false values.
        return !activated
    }
}
