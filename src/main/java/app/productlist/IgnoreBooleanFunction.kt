/*
 * Takes a Boolean and returns Unit, dropping the value.
 */
package app.productlist

private object IgnoreBooleanFunction : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
