package app.dashboard2

/**
 * Sends one Unit event to the owner's primaryEvents on each invocation, for use where a
 * no-argument function is expected.
 */
internal class TriggerOEventLambda(private val owner: QueryHost) : Function0<Unit> {
    override fun invoke() {
        owner.primaryEvents.accept(Unit)
    }
}
