/*
 * Discards any Boolean it receives; invoking it has no effect.
 */
package app.productlist

internal object NoOpBooleanConsumer: Function1<Boolean, Unit> {
    override fun invoke(t: Boolean) = Unit
}
