package app.dashboard2

/**
 * Sends one Unit event to the owner's tertiaryEvents on each invocation, for use where a
 * no-argument function is expected.
 */
internal class TriggerQEventLambda(private val owner: QueryHost) : Function0<Unit> {
    override fun invoke() {
        owner.tertiaryEvents.accept(Unit)
    }
}
