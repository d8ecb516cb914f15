/*
 * Discards any Result it receives; invoking it has no effect.
 */
package app.productlist

import app.model.Result

internal object NoOpActionConsumer: Function1<Result<*>, Unit> {
    override fun invoke(t: Result<*>) = Unit
}
