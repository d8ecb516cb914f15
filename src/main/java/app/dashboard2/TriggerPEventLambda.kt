package app.dashboard2

/**
 * Sends one Unit event to the owner's secondaryEvents on each invocation, for use where a
 * no-argument function is expected.
 */
internal class TriggerPEventLambda(private val owner: QueryHost) : Function0<Unit> {
    override fun invoke() {
        owner.secondaryEvents.accept(Unit)
    }
}
