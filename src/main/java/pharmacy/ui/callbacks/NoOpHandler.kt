/*
 * A Unit callback that ignores its argument and does nothing when invoked.
 */
package pharmacy.ui.callbacks

object NoOpHandler : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        // no op
    }
}
