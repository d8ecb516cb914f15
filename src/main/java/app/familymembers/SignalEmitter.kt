/*
 * Callback that emits Unit into the owning VerificationStepsAdapter's learnMoreClicks each time it
 * is invoked.
 */
package app.familymembers

class SignalEmitter(private val owner: VerificationStepsAdapter) : () -> Unit {
    override fun invoke() {
        owner.learnMoreClicks.emit(Unit)
    }
}
