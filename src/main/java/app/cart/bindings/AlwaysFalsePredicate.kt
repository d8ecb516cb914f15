/*
 * A predicate over Unit that rejects every input by returning false.
 */
package app.cart.bindings

internal object AlwaysFalsePredicate :Function1<Unit, Boolean> {
    override fun invoke(value: Unit) = false
}
