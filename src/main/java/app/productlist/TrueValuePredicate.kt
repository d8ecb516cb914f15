package app.productlist

internal object TrueValuePredicate : kotlin.jvm.functions.Function1<Boolean, Boolean> {
    /**
     * Returns the input unchanged. As a predicate it keeps only true values.
     */
    operator override fun invoke(it: Boolean): Boolean {
        return it
    }
}
