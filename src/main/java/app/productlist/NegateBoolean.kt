/*
 * Returns the negation of the given Boolean flag.
 */
package app.productlist

private object NegateBoolean : Function1<Boolean, Boolean> {
    override fun invoke(loading: Boolean) : Boolean {
                                                return !loading
                                            }
}
